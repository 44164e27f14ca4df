package com.zennelio.tubar.fragments

import com.zennelio.tubar.model.recyclerview.Price

// Ordena los precios por nombre de marca.
class PriceBrandNameComparator : Comparator<Price> {
    /**
     * Sorts by brand name; compareValues puts a null brandName first.
     */
    override fun compare(a: Price, b: Price): Int = compareValues(a.brandName, b.brandName)
}
