/*
 * Deletes a stored order on the server by id, token and type. Any exception, including one raised
 * by a missing id or token, yields null.
 */
package com.zennelio.tubar.activities

import android.util.Log

import com.zennelio.tubar.communication.TuBarApiService
import com.zennelio.tubar.model.ordersave.StoredOrderShortInfo

internal suspend fun removeCloudOrder(order: StoredOrderShortInfo) = try {
    TuBarApiService.getApi().deleteOrder(order.orderId!!, order.orderToken!!, order.orderType)
    Log.i("DELETE", "Order deleted")
} catch (e: Exception) {
    null
}
