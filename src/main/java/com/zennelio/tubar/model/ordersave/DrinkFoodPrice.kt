/*
 * Serializable price of one format: a price type code, amount and format name.
 */
package com.zennelio.tubar.model.ordersave

import java.io.Serializable

data class DrinkFoodPrice(
    val price_type: Int,
    val price: Double,
    val format_name: String
): Serializable
