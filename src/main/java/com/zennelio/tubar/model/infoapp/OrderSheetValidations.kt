/*
 * Holds three Int values, longitud_titulo, longitud_subtitulo and longitud_free_text, compared
 * field by field.
 */
package com.zennelio.tubar.model.infoapp

data class OrderSheetValidations(
    val longitud_titulo: Int,
    val longitud_subtitulo: Int,
    val longitud_free_text: Int
)
