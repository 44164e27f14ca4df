/*
 * Holds one price entry: an id, a Double price and a format name.
 */
package com.zennelio.tubar.responses

data class DrinkFoodProductPriceOnServer(
    val id: Int,
    val price: Double,
    val format_name: String
)
