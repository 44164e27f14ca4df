/*
 * Forwards each Throwable to the activity's createOrderHandleError as a plain function callback.
 */
package com.zennelio.tubar.activities

internal class CreateOrderErrorHandler(
    private val activity: OrdersActivity
) : (Throwable) -> Unit{
    override fun invoke(it: Throwable) {
        activity.createOrderHandleError(it)
    }
}
