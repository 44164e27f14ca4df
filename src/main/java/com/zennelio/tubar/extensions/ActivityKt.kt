/*
 * Activity and Context helpers for measuring the layout and closing a screen. convertDpToPx
 * supplies the pixel threshold that isKeyboardOpen uses. isKeyboardOpen compares the content
 * view's height with the window's visible frame, and isKeyboardClosed returns the opposite.
 * closeWithAnimation finishes the activity, then chooses the transition API based on the SDK
 * level.
 */
package com.zennelio.tubar.extensions

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.TypedValue
import android.view.View
import com.zennelio.tubar.R
import kotlin.math.roundToInt

fun Activity.getRootView(): View {
    return this.findViewById<View>(android.R.id.content)
}

fun Context.convertDpToPx(dp: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        this.resources.displayMetrics
    )
}

fun Activity.isKeyboardOpen(): Boolean {
    val heightThreshold = this.convertDpToPx(50f).roundToInt()
    val heightLayout = this.getRootView().height
    val rect = Rect()
    this.getRootView().getWindowVisibleDisplayFrame(rect)
    // Example at density 3: the threshold is 150 px, so a 2000 px content view with a 1700 px
    // visible frame leaves a 300 px gap, which counts as open.
    return heightLayout - rect.height() > heightThreshold
}

fun Activity.isKeyboardClosed(): Boolean {
    return !this.isKeyboardOpen()
}

fun Activity.closeWithAnimation() {
    finish()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        overrideActivityTransition(
            Activity.OVERRIDE_TRANSITION_CLOSE, 0, R.anim.slide_out_down
        )
    } else {
        @Suppress("DEPRECATION")
        overridePendingTransition(0, R.anim.slide_out_down)
    }
}
