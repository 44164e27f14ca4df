/*
 * Holds a price with an id and an optional quantity defaulting to null.
 */
package com.zennelio.tubar.model.orderlist

data class Price(
    val id: Int,
    val quantity: Int? = null,
    val price: Double
)
