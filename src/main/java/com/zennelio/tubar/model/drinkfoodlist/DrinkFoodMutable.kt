/*
 * Holds an entry with an id, name, position and a product list that starts empty and can be
 * changed.
 */
package com.zennelio.tubar.model.drinkfoodlist

import com.zennelio.tubar.model.infoapp.DrinkFoodProduct

data class DrinkFoodMutable(
    val id: Int,
    val name: String,
    val position: Int,
    val products: MutableList<DrinkFoodProduct> = mutableListOf()
)
