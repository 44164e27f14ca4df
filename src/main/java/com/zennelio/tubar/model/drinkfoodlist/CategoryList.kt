/*
 * Same fields as Category, except products come as an ordered List of ProductList instead of a
 * map.
 */
package com.zennelio.tubar.model.drinkfoodlist

data class CategoryList(val id: Int, val name: String, val position: Int,
                    var textToDisplay: String? = null, val products: List<ProductList>)
