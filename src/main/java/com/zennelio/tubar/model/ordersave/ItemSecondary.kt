/*
 * Secondary item with optional brand ids and text; only sub_items must be given, and unlike the
 * save order class it is not Serializable.
 */
package com.zennelio.tubar.model.ordersave

data class ItemSecondary(
    val brand: Int? = null,
    val brand_typology: Int? = null,
    val brand_taste: Int? = null,
    val name: String? = null,
    val description: String? = null,
    val sub_items: List<SubItemSecondary>
)
