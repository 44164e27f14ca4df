package com.zennelio.tubar.model.infoapp

/**
 * image defaults to null, so toProduct then reports no image attached.
 */
data class BrandMain(
   val id: Int,
    val name: String,
    val position: Int,
    val image: Image? = null,
) {
    // The brand name fills both name slots; the flag tells whether an image is attached
    fun toProduct() = Product(
        id,
        null,
        null,
        name,
        name,
        position,
        image != null,
        image
    )
}
