/*
 * Reads a Serializable from a Bundle as T. On Android 13 and later it uses the typed getter; on
 * older versions it falls back to a safe cast, which gives null for a wrong type.
 */
package com.zennelio.tubar.extensions

import android.os.Build
import android.os.Bundle
import java.io.Serializable

@Suppress("DEPRECATION")
inline fun <reified T : Serializable> Bundle.getSerializableExtraCompat(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getSerializable(key, T::class.java)
    } else {
        this.getSerializable(key) as? T?
    }
}
