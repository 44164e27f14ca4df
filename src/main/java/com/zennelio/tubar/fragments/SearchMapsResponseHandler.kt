/*
 * Callable bound to a PricesFragment: invoking it with a Retrofit Response of SearchMapsResponse
 * hands it to that fragment's searchMapsHandleResponse. The name and signature given to the base
 * class describe that target method.
 */
package com.zennelio.tubar.fragments

import com.zennelio.tubar.responses.SearchMapsResponse
import kotlin.jvm.internal.FunctionReferenceImpl
import retrofit2.Response

private class SearchMapsResponseHandler(fragment: PricesFragment) :
    FunctionReferenceImpl(
        1,
        fragment,
        PricesFragment::class.java,
        "searchMapsHandleResponse",
        "searchMapsHandleResponse(Lretrofit2/Response;)V",
        0,
    ),
    Function1<Response<SearchMapsResponse>, Any?> {
    override fun invoke(p1: Response<SearchMapsResponse>) {
        (receiver as PricesFragment).searchMapsHandleResponse(p1)
    }
}
