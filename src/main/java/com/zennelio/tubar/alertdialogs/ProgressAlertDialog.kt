/*
 * A full-screen loading overlay that the user cannot cancel. Showing it hides the keyboard,
 * displays the dialog, marks the owning activity's window as not touchable and stretches the
 * dialog to the display size. The dismiss listener set in init removes the not-touchable flag
 * again. The context must be an Activity, because both init and show cast it.
 */
package com.zennelio.tubar.alertdialogs

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import com.zennelio.tubar.R
import com.zennelio.tubar.common.Keyboard
import com.zennelio.tubar.databinding.ViewLoaderBinding

class ProgressAlertDialog(private val ctxt: Context): AlertDialog(ctxt, R.style.FullScreenTheme) {

    val binding = ViewLoaderBinding.inflate(LayoutInflater.from(context))

    /**
     * Setting this passes the value to the progress bar; the initial true does not go through the
     * setter, so the bar starts with its layout value.
     */
    var isIndeterminate: Boolean = true

    set(value) {
        binding.progressBar.isIndeterminate = value
        field = value
    }

    init {
        val activity = ctxt as Activity
        setCancelable(false)
        setOnDismissListener { activity.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) }

        setView(binding.root)
    }

    override fun show() {
        Keyboard.hide(ctxt as Activity)
        super.show()
        (ctxt as Activity).window?.run {
            setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

            val metrics = context.resources.displayMetrics
            val width = metrics.widthPixels
            val height = metrics.heightPixels
            // This runs after super.show(), because AlertDialog sets its window layout when it is
            // shown and would override a size set earlier.
            this@ProgressAlertDialog.window?.setLayout(width, height)
        }
    }
}
