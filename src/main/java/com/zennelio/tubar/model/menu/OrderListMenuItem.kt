/*
 * Pairs a menu action id with the text shown for it.
 */
package com.zennelio.tubar.model.menu

data class OrderListMenuItem(
    val id: Int,
    val label: String
)
