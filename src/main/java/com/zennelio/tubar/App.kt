/*
 * Keeps process-wide values in the companion object. onCreate sets the application context and the
 * analytics instance. The lazy version string and files directory read that context, so reading
 * them before onCreate throws on the uninitialised lateinit.
 */
package com.zennelio.tubar

import android.app.Application
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.zennelio.tubar.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class App : Application() {

    companion object {

        lateinit var appContext: Context
            private set

        val version: String by lazy { String.format(appContext.getString(R.string.version), "9.10", 18) }
        val APP_FILES_DIR: String by lazy { appContext.filesDir.path }
        const val SHARED_PREFERENCES_NAME = "TuBarPreferences"

        lateinit var firebaseAnalytics: FirebaseAnalytics
            private set

        /**
         * SupervisorJob keeps one failed child coroutine from cancelling the others in this scope.
         */
        val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    }

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        firebaseAnalytics = FirebaseAnalytics.getInstance(appContext)
    }

}
