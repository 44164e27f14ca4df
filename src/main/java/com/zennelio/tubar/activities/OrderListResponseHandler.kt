/*
 * Passes each Retrofit order-list response to OrdersActivity.loadOrderListHandleResponse, so the
 * activity can be called through a plain function-typed callback.
 */
package com.zennelio.tubar.activities

import com.zennelio.tubar.responses.OrderListResponse

import retrofit2.Response

internal class OrderListResponseHandler(private val activity: OrdersActivity) : (Response<OrderListResponse>) -> Unit {
    override fun invoke(response: Response<OrderListResponse>) =
        activity.loadOrderListHandleResponse(response)
}
