/*
 * Holds one category, its position and a reassignable product list that defaults to empty.
 */
package com.zennelio.tubar.model.drinkfoodlist

import com.zennelio.tubar.model.infoapp.DrinkFoodProduct

data class DrinkFoodCategory(
    val id: Int,
    val name: String,
    val position: Int,
    var products: List<DrinkFoodProduct> = ArrayList()
)
