/*
 * Wraps an OrderPromotionFragment as a function over a Retrofit Response of
 * OrderPromotionSaveResponse. Each call casts the stored receiver to the fragment and passes the
 * response to orderPromotionSaveHandleResponse.
 */
package com.zennelio.tubar.fragments

import com.zennelio.tubar.responses.OrderPromotionSaveResponse
import kotlin.jvm.internal.FunctionReferenceImpl
import retrofit2.Response

// Bound reference to OrderPromotionFragment.orderPromotionSaveHandleResponse
internal class OrderPromotionSaveResponseHandler(p0: Any?) : FunctionReferenceImpl(
    1,
    p0,
    OrderPromotionFragment::class.java,
    "orderPromotionSaveHandleResponse",
    "orderPromotionSaveHandleResponse(Lretrofit2/Response;)V",
    0
), (Response<OrderPromotionSaveResponse>) -> Any? {
    override fun invoke(p1: Response<OrderPromotionSaveResponse>) {
        (this.receiver as OrderPromotionFragment).orderPromotionSaveHandleResponse(p1)
    }
}
