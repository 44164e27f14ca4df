/*
 * Function object passing each Retrofit order-save response to the stored SendFragment's
 * orderSaveHandleResponse.
 */
package com.zennelio.tubar.fragments

import com.zennelio.tubar.responses.OrderSaveResponse
import retrofit2.Response

internal class OrderSaveResponseHandler(private val fragment: SendFragment) : (Response<OrderSaveResponse>) -> Unit {
    override fun invoke(response: Response<OrderSaveResponse>) {
        fragment.orderSaveHandleResponse(response)
    }
}
