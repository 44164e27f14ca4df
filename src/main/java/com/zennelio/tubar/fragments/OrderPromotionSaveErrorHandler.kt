/*
 * Wraps an OrderPromotionFragment as a one-argument function over Throwable. Each call forwards
 * the error to orderPromotionSaveHandleError on that fragment.
 */
package com.zennelio.tubar.fragments

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to OrderPromotionFragment.orderPromotionSaveHandleError
internal class OrderPromotionSaveErrorHandler(p0: Any?) : FunctionReferenceImpl(
    1,
    p0,
    OrderPromotionFragment::class.java,
    "orderPromotionSaveHandleError",
    "orderPromotionSaveHandleError(Ljava/lang/Throwable;)V",
    0
), (Throwable) -> Any? {
    override fun invoke(p1: Throwable) {
        (this.receiver as OrderPromotionFragment).orderPromotionSaveHandleError(p1)
    }
}
