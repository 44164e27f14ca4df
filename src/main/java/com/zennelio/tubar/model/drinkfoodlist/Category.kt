/*
 * Category whose products sit in a mutable HashMap keyed by Int, with textToDisplay starting as
 * null.
 */
package com.zennelio.tubar.model.drinkfoodlist

data class Category(val id: Int, val name: String, val position: Int,
                    var textToDisplay: String? = null, val products: HashMap<Int, Product> = HashMap())
