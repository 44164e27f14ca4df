package com.zennelio.tubar.communication

import android.content.Context
import android.net.ConnectivityManager

/**
 * Checked before sending so an offline user gets a message instead of a failed request.
 */
object Connection {

    /**
     * True when the active network is connected; it does not prove the backend is reachable.
     */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
