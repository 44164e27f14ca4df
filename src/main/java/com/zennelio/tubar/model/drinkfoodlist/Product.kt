/*
 * Product whose formats live in a mutable HashMap keyed by Int, created fresh for each instance.
 */
package com.zennelio.tubar.model.drinkfoodlist

data class Product(val id: Int, val name: String, val position: Int,
                   var textToDisplay: String? = null, val formats: HashMap<Int, Format> = HashMap())
