/*
 * One product line of an order item, with an optional quantity and its prices.
 */
package com.zennelio.tubar.model.ordersave

data class SubItem(
    val product: Int,
    val is_new: Boolean,
    val quantity: Int? = null,
    val sub_item_prices: List<SubItemPrice>
)
