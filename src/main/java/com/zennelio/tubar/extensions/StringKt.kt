/*
 * String helpers that turn a PNG data URI back into a bitmap and reduce text to ASCII letters,
 * digits and spaces. sanitize first removes accents, then drops everything else that is not
 * allowed.
 */
package com.zennelio.tubar.extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.text.Normalizer

fun String.toBitmapFromBase64(): Bitmap? {
    return try {
        val dataUriPrefix = "data:image/png;base64,"
        // If the prefix is missing, the whole string is decoded. If it is present, decoding starts
        // right after it, so any text before the prefix is skipped as well.
        val payloadStart = this.indexOf(dataUriPrefix).let { if (it >= 0) it + dataUriPrefix.length else 0 }
        val encodedImage = this.substring(payloadStart)
        val decodedBytes = Base64.decode(encodedImage, Base64.DEFAULT)
        // Invalid Base64 throws, and the catch below turns that into null. Bytes that are not an
        // image make decodeByteArray return null.
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
    } catch (e: Exception) {
        null
    }
}

private val REGEX_UNACCENT = "\\p{InCombiningDiacriticalMarks}+".toRegex()

fun String.unaccent() : String {
    val temp = Normalizer.normalize(this, Normalizer.Form.NFD)
    return REGEX_UNACCENT.replace(temp, "")
}

fun String.onlyAlphanumerics() : String {
    val regex = "[^A-Za-z0-9 ]".toRegex()
    return regex.replace(this, "")
}

fun String.sanitize() : String {
    // Order matters: "é" is reduced to "e" and kept, whereas filtering first would delete it
    // entirely.
    return this.unaccent().onlyAlphanumerics()
}
