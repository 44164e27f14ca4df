/*
 * Holds an order to save, with its lines, menu and option flags, and turns it into an
 * OrderSaveRequest for sending.
 */
package com.zennelio.tubar.requests

import com.zennelio.tubar.enums.OrderSaveType
import com.zennelio.tubar.model.ordersave.Menu
import com.zennelio.tubar.model.ordersave.OrderLine

data class OrderSave(
    val id: Int? = null,
    val token: String? = null,
    val save: Boolean = true, val with_default_menu: Boolean = true, val with_digital_menu: Boolean = false,
    val with_digital_menu_print: Boolean = false, val printed_myself: Boolean? = null,
    val order_lines: List<OrderLine>, val menu: Menu
) {
    /**
     * The request's save value comes from OrderSaveType.SAVE.id rather than the save field, id and
     * token are not passed on, and map { it } builds a new list holding the same OrderLine
     * objects.
     */
    fun toOrderSaveRequest() = OrderSaveRequest(
        save = OrderSaveType.SAVE.id,
        with_default_menu = with_default_menu,
        with_digital_menu = with_digital_menu,
        with_digital_menu_print = with_digital_menu_print,
        printed_myself = printed_myself,
        order_lines = order_lines.map { it },
        menu = menu.toMenuSendOrder()
    )
}
