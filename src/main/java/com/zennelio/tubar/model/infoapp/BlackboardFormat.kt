/*
 * Immutable format record with on and off images and product count bounds.
 */
package com.zennelio.tubar.model.infoapp

/**
 * Only marcas is nullable, so null and an empty list compare unequal.
 */
data class BlackboardFormat(
        val id: Int,
        val type_id: Int,
        val name: String,
        val description: String,
        val image_on: Image,
        val image_off: Image,
        val size_icon: Int,
        val marcas: List<Int>?,
        val number_product_min: Int,
        val number_product_max: Int,
        val percentage_format_beer_min: Int)
