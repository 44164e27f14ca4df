/*
 * Polls on the main looper every 100 ms until the drafts fragment has a view, then loads the
 * stored-order map; gives up silently after maxRetries reposts.
 */
package com.zennelio.tubar.activities

import android.os.Handler
import android.os.Looper
import kotlin.jvm.internal.Ref

class RetryRunnable internal constructor(private val activity: OrdersActivity, private val retries: Ref.IntRef, private val maxRetries: Int) : Runnable {
    override fun run() {
        val fragment = activity.getDraftsFragment()
        if (fragment != null && fragment.view != null) {
            // Hemos creado el fragment así que podemos actualizar
            activity.loadStoredOrderMap()
        } else if (retries.element < maxRetries) {
            // The shared IntRef keeps the count across reposts.
            retries.element++
            Handler(Looper.getMainLooper()).postDelayed(this, 100)
        }
    }
}
