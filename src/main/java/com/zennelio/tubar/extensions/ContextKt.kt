/*
 * Exposes the display's current width and height in pixels, taken from the context's resources.
 */
package com.zennelio.tubar.extensions

import android.content.Context

val Context.screenWidth: Int
    get() = resources.displayMetrics.widthPixels

val Context.screenHeight: Int
    get() = resources.displayMetrics.heightPixels
