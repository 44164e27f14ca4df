/*
 * Orders AttributeValue items by their position field in ascending natural order. Any sorting call
 * that expects a java.util.Comparator can use it.
 */
package com.zennelio.tubar.fragments

import com.zennelio.tubar.model.infoapp.AttributeValue
import kotlin.comparisons.compareValues

class AttributeValuePositionComparator : java.util.Comparator<AttributeValue> {
    override fun compare(o1: AttributeValue, o2: AttributeValue): Int {
        return compareValues(o1.position, o2.position)
    }
}
