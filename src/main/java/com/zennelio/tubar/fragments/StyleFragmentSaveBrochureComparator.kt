/*
 * Orders brand QR subtypes by their position field with compareValues, so it can be passed to
 * sorting calls.
 */
package com.zennelio.tubar.fragments

import com.zennelio.tubar.model.infoapp.BrochureBrandQrSubtype
import kotlin.comparisons.compareValues

class StyleFragmentSaveBrochureComparator: Comparator<BrochureBrandQrSubtype> {
    override fun compare(o1: BrochureBrandQrSubtype, o2: BrochureBrandQrSubtype): Int = compareValues(o1.position, o2.position)
}
