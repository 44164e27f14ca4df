/*
 * Sorts products by ascending position, and equal positions compare as zero, so stable sorts keep
 * input order.
 */
package com.zennelio.tubar.model

import com.zennelio.tubar.model.infoapp.Product
import java.util.Comparator

class BrandsProductPositionComparator<T> : Comparator<Product> {
    override fun compare(a: Product, b: Product): Int =
            compareValues(a?.position, b?.position)
}
