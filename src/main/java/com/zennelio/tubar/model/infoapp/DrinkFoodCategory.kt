/*
 * Positioned category holding a mutable product list that starts empty.
 */
package com.zennelio.tubar.model.infoapp

data class DrinkFoodCategory (
    val id: Int,
    val name: String,
    val position: Int,
    var products: MutableList<DrinkFoodProduct> = arrayListOf()
)
