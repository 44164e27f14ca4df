/*
 * Waits delay milliseconds, then calls retrieveResumeOrdersFromServer on the activity.
 */
package com.zennelio.tubar.activities

import kotlinx.coroutines.delay

suspend fun delayedSearch(delay: Long, activity: OrdersActivity) {
    delay(delay)
    activity.retrieveResumeOrdersFromServer()
}
