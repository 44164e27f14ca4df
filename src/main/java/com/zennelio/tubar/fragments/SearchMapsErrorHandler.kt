/*
 * Callable bound to a PricesFragment: invoking it with a Throwable forwards it to that fragment's
 * searchMapsHandleError, matching a one-argument function type.
 */
package com.zennelio.tubar.fragments

import kotlin.jvm.internal.FunctionReferenceImpl

private class SearchMapsErrorHandler(fragment: PricesFragment) :
    FunctionReferenceImpl(
        1,
        fragment,
        PricesFragment::class.java,
        "searchMapsHandleError",
        "searchMapsHandleError(Ljava/lang/Throwable;)V",
        0,
    ),
    Function1<Throwable, Any?> {
    override fun invoke(p1: Throwable) {
        (receiver as PricesFragment).searchMapsHandleError(p1)
    }
}
