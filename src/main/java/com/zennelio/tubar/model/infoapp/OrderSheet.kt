/*
 * Pairs one OrderSheetValidations instance with a list of OrderSheetStyle entries.
 */
package com.zennelio.tubar.model.infoapp

data class OrderSheet(
    val validaciones: OrderSheetValidations,
    val estilos: List<OrderSheetStyle>
)
