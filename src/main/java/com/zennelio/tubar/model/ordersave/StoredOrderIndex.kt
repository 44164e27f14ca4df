/*
 * Wraps a stored order with its date and state, and builds a StoredOrderShortInfo summary from
 * them plus a caller-supplied file name.
 */
package com.zennelio.tubar.model.ordersave

import com.zennelio.tubar.common.App
import com.zennelio.tubar.requests.StoredOrder
import java.util.Date

data class StoredOrderIndex(
        val orderSaveRequest: StoredOrder,
        val date: Date,
        val state: StoredOrderState
) {
    fun getShortInfo(fileName: String): StoredOrderShortInfo {
        // The brochure lookup may return null, in which case the summary gets a null brochure
        // name.
        val brochureType = App.infoApp.getBrochureType(orderSaveRequest.menu.order_type)
        return StoredOrderShortInfo( date,
                orderSaveRequest.id,
                orderSaveRequest.token,
                orderSaveRequest.menu.order_type,
                brochureType?.name,
                orderSaveRequest.menu.customer.cod_hesa,
                orderSaveRequest.menu.customer.name,
                state,
                fileName)
    }
}
