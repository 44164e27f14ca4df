/*
 * Links a comandero's brand ids to products in App.infoApp.
 */
package com.zennelio.tubar.model.infoapp

import com.zennelio.tubar.common.App

data class Comandero(
    val id: Int,
    val position: Int,
    val name: String,
    val reference: String,
    val image: Image,
    val brands: List<Int>
) {

    fun getProducts(): List<Product> {

        // Returns the products whose id is in brands, or an empty list when productos is null.
        return App.infoApp.productos?.filter {
            brands.contains(it.id)
        } ?: listOf()
    }

    fun getProducts(selectedBrands: List<Int>): List<Product> = getProducts().map {
        // Copies each product, so the shared list keeps its own selected values.
        it.copy(selected = selectedBrands.contains(it.id))
    }
}
