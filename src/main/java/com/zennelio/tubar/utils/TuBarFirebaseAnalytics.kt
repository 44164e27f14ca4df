/*
 * Passes an event's string value and its bundle to the app-wide Firebase Analytics instance.
 */
package com.zennelio.tubar.utils

import android.os.Bundle
import com.zennelio.tubar.App

object TuBarFirebaseAnalytics {

    fun logEvent(event: TuBarFirebaseAnalyticsEvent, bundle: Bundle) {
        App.firebaseAnalytics.logEvent(event.value, bundle)
    }

}
