/*
 * Plain record of one brand logo with its type, position and image.
 */
package com.zennelio.tubar.model.infoapp

data class BrochureStyleLogo(
    val id: Int,
    val type_id: Int,
    val brand_id: Int,
    val name: String,
    val position: Int,
    val image: Image
)
