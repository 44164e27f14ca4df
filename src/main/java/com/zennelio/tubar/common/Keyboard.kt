package com.zennelio.tubar.common

import android.app.Activity
import android.view.View
import com.zennelio.tubar.extensions.hideKeyboard

/**
 * Closes the soft keyboard before a screen pauses, a loader covers it or a dialog closes, so it
 * does not stay over the next view.
 */
object Keyboard {

    /**
     * Uses the focused view, or the window itself when nothing has focus.
     */
    fun hide(activity: Activity) {
        hide(activity, activity.currentFocus ?: activity.window.decorView)
    }

    /**
     * The view only lends its window token, so any view of the keyboard's window will do.
     */
    fun hide(activity: Activity, view: View) {
        view.hideKeyboard()
    }
}
