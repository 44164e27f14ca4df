/*
 * Carries a sub-item for sending, where only is_new and sub_item_prices must be given.
 */
package com.zennelio.tubar.model.ordersave

data class SubItemSendOrder(
    val product: Int? = null,
    val product_type: Int? = null,
    val is_new: Boolean,
    val quantity: Int? = null,
    val sub_item_prices: List<SubItemPrice>
)
