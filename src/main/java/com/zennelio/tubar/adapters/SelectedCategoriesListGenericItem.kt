/*
 * Defines a category item with identity, editable display text and product items.
 */
package com.zennelio.tubar.adapters

interface SelectedCategoriesListGenericItem {
    val id: Int
    val name: String
    var textToDisplay: String
    val products: List<SelectedProductsListGenericItem>
}
