/*
 * Compares attribute values by their position field using compareValues.
 */
package com.zennelio.tubar.fragments

import com.zennelio.tubar.model.infoapp.AttributeValue
import kotlin.comparisons.compareValues

class StyleFragmentMenuStyleComparator: Comparator<AttributeValue> {
    override fun compare(o1: AttributeValue, o2: AttributeValue): Int = compareValues(o1.position, o2.position)
}
