/*
 * Chooses the permission needed to read images: READ_MEDIA_IMAGES on Android 13 (API 33) and
 * later, and READ_EXTERNAL_STORAGE below that.
 */
package com.zennelio.tubar.utils

import android.Manifest
import android.os.Build

object Permission {

    val readFilesPermissionCompat = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        Manifest.permission.READ_MEDIA_IMAGES
    else
        Manifest.permission.READ_EXTERNAL_STORAGE

}
