/*
 * Reads a Serializable extra from an Intent as T. On Android 13 and later it uses the typed
 * getter; on older versions it falls back to a safe cast, which gives null for a wrong type.
 */
package com.zennelio.tubar.extensions

import android.content.Intent
import android.os.Build
import java.io.Serializable

@Suppress("DEPRECATION")
inline fun <reified T : Serializable> Intent.getSerializableExtraCompat(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getSerializableExtra(key, T::class.java)
    } else {
        this.getSerializableExtra(key) as? T?
    }
}
