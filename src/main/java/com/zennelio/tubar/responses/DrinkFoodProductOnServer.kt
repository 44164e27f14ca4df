/*
 * Holds one product with its position, a nullable description and a list of prices.
 */
package com.zennelio.tubar.responses

data class DrinkFoodProductOnServer(
    val id: Int,
    val name: String,
    val position: Int,
    val description: String?,
    val prices: List<DrinkFoodProductPriceOnServer>
)
