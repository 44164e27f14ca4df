/*
 * Sorts product pennants by ascending position; a null position comes before any set one.
 */
package com.zennelio.tubar.model

import com.zennelio.tubar.model.ordersave.ProductPennant
import java.util.Comparator

class ProductPennantPositionComparator<T> : Comparator<ProductPennant> {
    override fun compare(a: ProductPennant, b: ProductPennant): Int =
            compareValues(a?.position, b?.position)
}
