/*
 * Serializable product format with required position and DrinkFoodPrice list; its id, name and
 * description default to null.
 */
package com.zennelio.tubar.model.ordersave

import java.io.Serializable

data class DrinkFoodProduct(
    val product_format_id: Int? = null,
    val product_format_name: String? = null,
    val product_format_position: Int,
    val description: String? = null,
    val sub_item_prices: List<DrinkFoodPrice>,
): Serializable
