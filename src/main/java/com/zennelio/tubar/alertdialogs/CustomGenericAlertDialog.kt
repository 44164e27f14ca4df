package com.zennelio.tubar.alertdialogs

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import com.zennelio.tubar.R

/**
 * Shows any layout as a dialog, for notices with fixed content that need no binding of their own.
 * A view with the id closeImageView in that layout closes the dialog.
 */
class CustomGenericAlertDialog(
    context: Context,
    @LayoutRes layoutRes: Int
) : AlertDialog(context) {

    init {
        val view = LayoutInflater.from(context).inflate(layoutRes, null)
        setView(view)

        view.findViewById<View>(R.id.closeImageView)?.setOnClickListener {
            dismiss()
        }
        // A transparent window lets the layout's own background show without the default frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

}
