/*
 * Pairs an optional product and product type with a required price list.
 */
package com.zennelio.tubar.model.ordersave

data class SubItemSecondary(
    val product: Int? = null,
    val product_type: Int? = null,
    val sub_item_prices: List<SubItemPrice>
)
