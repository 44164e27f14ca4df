/*
 * Guesses whether the app runs on an emulator by matching Build fingerprint, model, manufacturer,
 * brand, device and product strings against known emulator markers.
 */
package com.zennelio.tubar.common

import android.os.Build

object Device {
    fun isEmulator(): Boolean = (
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown") 
        || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") 
        || Build.MODEL.contains("Android SDK built for x86") || Build.MANUFACTURER.contains("Genymotion") 
        || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) || "google_sdk" == Build.PRODUCT)
}
