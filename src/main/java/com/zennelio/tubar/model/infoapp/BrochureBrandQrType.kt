/*
 * One QR type, grouping its subtypes as BrochureBrandQrSubtype items.
 */
package com.zennelio.tubar.model.infoapp

data class BrochureBrandQrType(
    val id: Int,
    val position: Int,
    val name: String,
    val subtypes: List<BrochureBrandQrSubtype>
)
