/*
 * Orders product formats by ascending position; compareValues places a null position before any
 * non-null one.
 */
package com.zennelio.tubar.model

import com.zennelio.tubar.model.infoapp.ProductFormat
import java.util.Comparator

class BrandsProductFormatPositionComparator<T> : Comparator<ProductFormat> {
    override fun compare(a: ProductFormat, b: ProductFormat): Int =
            compareValues(a?.position, b?.position)
}
