/*
 * Groups an order's sub-items under one brand in the stored format.
 */
package com.zennelio.tubar.model.ordersave

data class Item(
        val brand: Int,
        val sub_items: List<SubItem>
)
