/*
 * Holds a positioned print format option with an optional description and on and off Images.
 */
package com.zennelio.tubar.model.infoapp

data class MenuFormatPrint(
    val id: Int,
    val position: Int,
    val name: String,
    val description: String?,
    val image_on: Image,
    val image_off: Image
)
