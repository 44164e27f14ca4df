/*
 * Sorts other formats by ascending position; compareValues treats a null position as smaller than
 * any value.
 */
package com.zennelio.tubar.model

import com.zennelio.tubar.model.infoapp.OtherFormat
import java.util.Comparator

class OtherFormatPositionComparator<T> : Comparator<OtherFormat> {
    override fun compare(a: OtherFormat, b: OtherFormat): Int =
            compareValues(a?.position, b?.position)
}
