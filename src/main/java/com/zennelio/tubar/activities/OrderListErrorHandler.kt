/*
 * Forwards an order-list loading error to the owning OrdersActivity's loadOrderListHandleError
 * method.
 */
package com.zennelio.tubar.activities

internal class OrderListErrorHandler(private val activity: OrdersActivity) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) =
        activity.loadOrderListHandleError(error)
}
