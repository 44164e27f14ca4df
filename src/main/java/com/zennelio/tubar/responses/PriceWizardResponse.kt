/*
 * Carries a status code, a message, brand and product names, and string lists for a table; tabla
 * is a list of rows of string cells.
 */
package com.zennelio.tubar.responses

data class PriceWizardResponse(
    val code: Int,
    val msg: String,
    val brand_name: String,
    val product_name: String,
    val tabla: List<List<String>>,
    val columnas: List<String>,
    val filas: List<String>,
    val filas_background: List<String>
)
