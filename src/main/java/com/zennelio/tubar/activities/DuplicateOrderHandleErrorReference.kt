/*
 * Wraps an OrdersActivity as a one-argument function value taking a Throwable, so error callbacks
 * can be passed around as plain lambdas.
 */
package com.zennelio.tubar.activities

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to OrdersActivity.duplicateOrderHandleError.
internal class DuplicateOrderHandleErrorReference(owner: OrdersActivity) :
    FunctionReferenceImpl(1, owner, OrdersActivity::class.java, "duplicateOrderHandleError",
        "duplicateOrderHandleError(Ljava/lang/Throwable;)V", 0),
    (Throwable) -> Any? {

    /**
     * The cast holds because the receiver given to the superclass is the owner passed to the
     * constructor.
     */
    override fun invoke(p0: Throwable) {
        (receiver as OrdersActivity).duplicateOrderHandleError(p0)
    }
}
