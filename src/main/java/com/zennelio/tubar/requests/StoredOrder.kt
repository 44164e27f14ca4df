/*
 * Holds an order kept for later recovery, with an optional id and token, and turns it into an
 * OrderSaveRequest for sending. It is Serializable, so it can be passed or stored as a whole.
 */
package com.zennelio.tubar.requests

import com.zennelio.tubar.enums.OrderSaveType
import com.zennelio.tubar.model.ordersave.MenuSaveAndRecoverOrder
import com.zennelio.tubar.model.ordersave.OrderLine
import java.io.Serializable

data class StoredOrder(
    val id: Int? = null,
    val token: String? = null,
    val save: Boolean = true,
    val name_archive_tablet: String? = null,
    val with_default_menu: Boolean = true,
    val with_digital_menu: Boolean = false,
    val with_digital_menu_print: Boolean = false,
    val with_pennant: Boolean? = false,
    val with_other_product: Boolean = false,
    val copy_beer: Boolean = false,
    val copy_other_product: Boolean = false,
    val copy_order_online_id: Int? = null,
    val printed_myself: Boolean? = null,
    val order_lines: List<OrderLine>,
    val menu: MenuSaveAndRecoverOrder
): Serializable {

    /**
     * The save and id fields and the token are not read here. The result always carries
     * OrderSaveType.SAVE.id, and the menu is converted to its send form.
     */
    fun toOrderSaveRequest(): OrderSaveRequest {
        // map { it } builds a new list that holds the same OrderLine objects.
        return OrderSaveRequest(
            save = OrderSaveType.SAVE.id,
            name_archive_tablet = this.name_archive_tablet,
            with_default_menu = this.with_default_menu,
            with_digital_menu = this.with_digital_menu,
            with_digital_menu_print = this.with_digital_menu_print,
            with_pennant = this.with_pennant,
            printed_myself = this.printed_myself,
            with_other_product = this.with_other_product,
            copy_beer = this.copy_beer,
            copy_other_product = this.copy_other_product,
            copy_order_online_id = this.copy_order_online_id,
            order_lines = this.order_lines.map { it },
            menu = this.menu.toMenuSendOrder()
        )
    }
}
