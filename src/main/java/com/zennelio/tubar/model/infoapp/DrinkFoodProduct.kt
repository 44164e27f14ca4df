/*
 * Product entry identified by id, with a name and position.
 */
package com.zennelio.tubar.model.infoapp

data class DrinkFoodProduct(
    val id: Int,
    val name: String,
    val position: Int
)
