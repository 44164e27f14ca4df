/*
 * Holds one pennant brand record with its images and linked brand ids, with every field defaulted
 * so it can be built partially or empty.
 */
package com.zennelio.tubar.model.infoapp

data class PennantBrand(
    val id: Int = 0,
    val position: Int = 0,
    val name: String = "",
    val description: String = "",
    val reference: String = "",
    val help_text: String = "",
    val image_thumb: Image? = null,
    val image_sample: Image? = null,
    val image_brand: Image? = null,
    val brands: List<Int> = emptyList(),
    val selected: Boolean = false,
)
