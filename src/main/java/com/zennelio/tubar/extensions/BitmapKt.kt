/*
 * Encodes a bitmap as a PNG data URI, the same prefix that toBitmapFromBase64 strips off. Any
 * exception turns into null.
 */
package com.zennelio.tubar.extensions

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

fun Bitmap.asPNGBase64Encoded(): String? {
    return try {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        this.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
        String.format(
            "data:image/png;base64,%s",
            Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
        )
    } catch (e: Exception) {
        null
    }
}
