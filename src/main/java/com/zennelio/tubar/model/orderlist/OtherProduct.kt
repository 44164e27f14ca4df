/*
 * Holds a product listed under a drink, with its optional prices.
 */
package com.zennelio.tubar.model.orderlist

data class OtherProduct(
    val id: Int,
    val name: String,
    val position: Int,
    val description: String?,
    val prices: List<Price>?,
)
