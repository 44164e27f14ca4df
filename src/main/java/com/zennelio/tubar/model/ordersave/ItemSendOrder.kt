/*
 * Immutable item for an order: brand fields, name and description default to null; only sub_items
 * must be supplied.
 */
package com.zennelio.tubar.model.ordersave

data class ItemSendOrder(
        val brand: Int? = null,
        val brand_segment: Int? = null,
        val brand_typology: Int? = null,
        val brand_taste: Int? = null,
        val brand_sub_typology: Int? = null,
        val brand_age: Int? = null,
        val name: String? = null,
        val description: String? = null,
        val sub_items: List<SubItemSendOrder>
)
