package com.zennelio.tubar.utils

import com.zennelio.tubar.App
import com.zennelio.tubar.communication.Connection

/**
 * For callers without a Context of their own, such as FileUtils; the application context serves.
 */
object NetworkUtils {

    fun isNetworkAvailable(): Boolean = Connection.isNetworkAvailable(App.appContext)
}
