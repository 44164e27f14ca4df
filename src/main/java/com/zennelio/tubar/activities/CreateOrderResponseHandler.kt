/*
 * Forwards each Retrofit order-save response, successful or not, unchanged to the activity's
 * createOrderHandleResponse, usable as a typed callback.
 */
package com.zennelio.tubar.activities

import com.zennelio.tubar.responses.OrderSaveResponse
import retrofit2.Response

internal class CreateOrderResponseHandler(
    private val activity: OrdersActivity
) : (Response<OrderSaveResponse>) -> Unit {
    override fun invoke(it: Response<OrderSaveResponse>) {
        activity.createOrderHandleResponse(it)
    }
}
