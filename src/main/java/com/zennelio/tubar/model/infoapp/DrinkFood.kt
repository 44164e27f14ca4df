/*
 * Holds id, name, position and a nullable product list, null when omitted.
 */
package com.zennelio.tubar.model.infoapp

data class DrinkFood(
    val id: Int,
    val name: String,
    val position: Int,
    val products: List<DrinkFoodProduct>? = null
)
