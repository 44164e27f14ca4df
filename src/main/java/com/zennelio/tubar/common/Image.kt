/*
 * Decodes a content Uri into a Bitmap through the activity's content resolver, and converts byte
 * counts to megabytes.
 */
package com.zennelio.tubar.common

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore

object Image {

    fun uriToBitmap(activity: Activity, uri: Uri): Bitmap {
        return MediaStore.Images.Media.getBitmap(activity.contentResolver, uri)
    }

    fun bytesToMegas(bytes: Long): Long {
        // Integer division truncates, so 1,572,864 bytes gives 1.
        return (bytes / BYTES_IN_1_MEGA)
    }
}
