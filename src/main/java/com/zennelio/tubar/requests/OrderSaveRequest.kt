/*
 * Carries the payload for saving an order: an integer save mode, an optional archive name, menu
 * and copy flags, the order lines and the menu to send.
 */
package com.zennelio.tubar.requests

import com.zennelio.tubar.model.ordersave.MenuSendOrder
import com.zennelio.tubar.model.ordersave.OrderLine

/**
 * Only the flags have defaults, so every request must supply save, order_lines and menu.
 */
data class OrderSaveRequest(
    val save: Int,
    val name_archive_tablet: String? = null,
    val with_default_menu: Boolean = true,
    val with_digital_menu: Boolean = false,
    val with_digital_menu_print: Boolean = false,
    val with_pennant: Boolean? = false,
    val printed_myself: Boolean? = null,
    val with_other_product: Boolean = false,
    val copy_beer: Boolean = false,
    val copy_other_product: Boolean = false,
    val copy_order_online_id: Int? = null,
    val order_lines: List<OrderLine>,
    val menu: MenuSendOrder
)
