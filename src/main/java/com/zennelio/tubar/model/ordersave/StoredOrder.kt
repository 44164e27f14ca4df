/*
 * Wraps a saved order request with the time it was stored and its state, and builds a short
 * summary for listing it.
 */
package com.zennelio.tubar.model.ordersave

import com.zennelio.tubar.common.App
import com.zennelio.tubar.requests.OrderSave
import java.util.Date

data class StoredOrder(
    val orderSaveRequest: OrderSave,
    val date: Date,
    val state: StoredOrderState
) {
    /**
     * The brochure name is looked up in App.infoApp by order type, and is null when no brochure
     * type is found.
     */
    fun getShortInfo(fileName: String): StoredOrderShortInfo = StoredOrderShortInfo(
        date,
        orderSaveRequest.id,
        orderSaveRequest.token,
        orderSaveRequest.menu.order_type,
        App.infoApp.getBrochureType(orderSaveRequest.menu.order_type)?.name,
        orderSaveRequest.menu.customer.cod_hesa,
        orderSaveRequest.menu.customer.name,
        state,
        fileName
    )
}
