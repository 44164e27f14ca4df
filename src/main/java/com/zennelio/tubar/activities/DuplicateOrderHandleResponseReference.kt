/*
 * Wraps an OrdersActivity as a function value taking a Retrofit Response of
 * BrochureOrderOnServerResponse, so response callbacks can be handed to code expecting a plain
 * lambda.
 */
package com.zennelio.tubar.activities

import com.zennelio.tubar.responses.BrochureOrderOnServerResponse
import kotlin.jvm.internal.FunctionReferenceImpl
import retrofit2.Response

// Bound reference to OrdersActivity.duplicateOrderHandleResponse.
internal class DuplicateOrderHandleResponseReference(owner: OrdersActivity) :
    FunctionReferenceImpl(1, owner, OrdersActivity::class.java, "duplicateOrderHandleResponse",
        "duplicateOrderHandleResponse(Lretrofit2/Response;)V", 0),
    (Response<BrochureOrderOnServerResponse>) -> Any? {

    /**
     * Casts the stored receiver, which is the constructor's owner, back to OrdersActivity and
     * forwards the response unchanged.
     */
    override fun invoke(p0: Response<BrochureOrderOnServerResponse>) {
        (receiver as OrdersActivity).duplicateOrderHandleResponse(p0)
    }
}
