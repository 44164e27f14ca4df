// Stand-in for com.google.firebase:firebase-analytics, which the registry does not serve. Written
// from the app's callers (App, utils/TuBarFirebaseAnalytics): it sends nothing anywhere.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

/**
 * One instance per process, as the app keeps the one it gets in App.
 */
class FirebaseAnalytics private constructor() {

    /**
     * Every logged event in order, name and parameters, so tests and the start can observe them.
     */
    val loggedEvents: MutableList<Pair<String, Bundle?>> = mutableListOf()

    fun logEvent(name: String, params: Bundle?) {
        loggedEvents.add(name to params)
    }

    companion object {
        private val instance by lazy { FirebaseAnalytics() }

        @JvmStatic
        fun getInstance(@Suppress("UNUSED_PARAMETER") context: Context): FirebaseAnalytics = instance
    }
}
