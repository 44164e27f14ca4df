/*
 * Serializable category holding DrinkFoodProduct entries; only category_position and
 * other_products must be given, other fields default to null.
 */
package com.zennelio.tubar.model.ordersave

import java.io.Serializable

data class DrinkFoodCategory(
    val category_id: Int? = null,
    val category_name: String? = null,
    val category_position: Int,
    val description: String? = null,
    val other_products: List<DrinkFoodProduct>
): Serializable
