/*
 * Forwards any order-save failure to SendFragment.orderSaveHandleError.
 */
package com.zennelio.tubar.fragments

internal class OrderSaveErrorHandler(private val fragment: SendFragment) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        fragment.orderSaveHandleError(error)
    }
}
