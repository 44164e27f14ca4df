/*
 * Holds one product record with an optional image, category and format list, and converts it into
 * a WineProduct by filling absent values with defaults.
 */
package com.zennelio.tubar.model.infoapp

import com.zennelio.tubar.model.wine.WineProduct

data class Product(
    val id: Int,
    val brand_main_id: Int?,
    val application_father_id: Int?,
    val name: String?,
    val name_sanitice: String?,
    val position: Int?,
    val with_logo: Boolean,
    val image: Image?,
    val amargor: Int? = null,
    val maridaje: List<Int>? = null,
    val maridaje_label: String? = null,
    val is_main: Boolean = true,
    val is_secondary: Boolean = false,
    val use_color_typology: Boolean = false,
    val description: String? = null,
    val category: Category? = Category(),
    val productlist: List<ProductFormat>? = null,
    var selected: Boolean? = null,
) {
    /**
     * Maps a null name to an empty string and a null position to 0; when category is null,
     * typology and taste ids both become 0.
     */
    fun toWineProduct(): WineProduct {
        return WineProduct(
            id = id,
            name = name ?: "",
            position = position ?: 0,
            typologyId = category?.typology_id ?: 0,
            tasteId = category?.taste_id ?: 0,
        )
    }
}
