/*
 * Holds only an id, a name and a position, with no media or description.
 */
package com.zennelio.tubar.model.infoapp

data class MenuFormatVisualize(
    val id: Int,
    val position: Int,
    val name: String
)
