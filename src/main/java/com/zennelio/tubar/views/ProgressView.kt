/*
 * Shows a full-screen, non-cancelable loading dialog built from an inflated layout. Showing it
 * hides the keyboard and makes the activity window ignore touches, and dismissing it clears that
 * flag again. The context must be an Activity, because both the constructor and show cast it.
 */
package com.zennelio.tubar.views

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ProgressBar

import com.zennelio.tubar.R
import com.zennelio.tubar.common.Keyboard

class ProgressView(private val ctxt: Context) : AlertDialog(ctxt, R.style.FullScreenTheme) {

    var isIndeterminate = true
        set(value) {
            // The safe call skips the update when the progress bar is not found, but the field
            // still keeps the value.
            findViewById<ProgressBar>(R.id.progressBar)?.isIndeterminate = value
            field = value
        }

    init {

        val activity = ctxt as Activity
        val v = (ctxt.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.view_loader, null)
        val metrics = activity.resources.displayMetrics

        // The minimum size matches the display size in pixels, so the loader fills the screen.
        v.minimumWidth = metrics.widthPixels
        v.minimumHeight = metrics.heightPixels

        setView(v)
        setCancelable(false)

        // Restore touch handling on the underlying activity once the loader is gone
        this.setOnDismissListener { _ -> activity.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) }
    }

    override fun show() {
        Keyboard.hide((ctxt as Activity))

        (ctxt as Activity).window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        super.show()
    }
}
