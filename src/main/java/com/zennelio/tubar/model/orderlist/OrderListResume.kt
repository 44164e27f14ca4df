/*
 * Holds summary figures for the order list, kept as strings.
 */
package com.zennelio.tubar.model.orderlist

data class OrderListResume(
    val total: String,
    val sin_confirmar: String,
    val sin_completar: String,
)
