/*
 * Holds one drink of an order with its optional related products.
 */
package com.zennelio.tubar.model.orderlist

data class Drink(
    val id: Int,
    val name: String,
    val position: Int,
    val description: String?,
    val otherProducts: List<OtherProduct>?,
)
