/*
 * Immutable record of an id, name, position and an Image, compared by all four fields.
 */
package com.zennelio.tubar.model.infoapp

data class OrderSheetStyle(
    val id: Int,
    val name: String,
    val position: Int,
    val image: Image
)
