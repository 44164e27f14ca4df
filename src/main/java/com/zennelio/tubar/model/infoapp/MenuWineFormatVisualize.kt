/*
 * Immutable record of an id, a position and a name, with equality comparing all three fields.
 */
package com.zennelio.tubar.model.infoapp

data class MenuWineFormatVisualize(
    val id: Int,
    val position: Int,
    val name: String
)
