/*
 * Category row with its product rows; id defaults to 0, and textToDisplay alone is mutable.
 */
package com.zennelio.tubar.model.wine

data class WineCategoryListItem (
    val id: Int = 0,
    val typologyId: Int,
    val tasteId: Int,
    val name: String,
    val position: Int,
    var textToDisplay: String? = null,
    val products: List<WineProductListItem>
)
