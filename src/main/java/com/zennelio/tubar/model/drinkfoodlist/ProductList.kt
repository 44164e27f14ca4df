/*
 * Same fields as Product, except formats come as an ordered List of FormatList instead of a map.
 */
package com.zennelio.tubar.model.drinkfoodlist

data class ProductList(val id: Int, val name: String, val position: Int,
                       var textToDisplay: String? = null, val formats: List<FormatList>)
