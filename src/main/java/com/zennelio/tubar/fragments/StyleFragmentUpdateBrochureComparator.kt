/*
 * A second comparator with the same rule: brand QR subtypes ordered by their position field
 * through compareValues.
 */
package com.zennelio.tubar.fragments

import com.zennelio.tubar.model.infoapp.BrochureBrandQrSubtype
import kotlin.comparisons.compareValues

class StyleFragmentUpdateBrochureComparator: Comparator<BrochureBrandQrSubtype> {
    override fun compare(o1: BrochureBrandQrSubtype, o2: BrochureBrandQrSubtype): Int = compareValues(o1.position, o2.position)
}
