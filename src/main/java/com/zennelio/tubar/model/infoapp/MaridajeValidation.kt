/*
 * Holds only an id, a name and a position used for ordering.
 */
package com.zennelio.tubar.model.infoapp

data class MaridajeValidation(
    val id: Int,
    val name: String,
    val position: Int
)
