/*
 * One subtype of a QR type, carrying a list of integer values.
 */
package com.zennelio.tubar.model.infoapp

data class BrochureBrandQrSubtype(
    val id: Int,
    val position: Int,
    val name: String,
    val description: String,
    val values: List<Int>
)
