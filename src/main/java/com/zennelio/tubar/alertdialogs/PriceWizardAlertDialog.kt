/*
 * Asks the user a question with four ways out. Accept and no each run their own lambda and then
 * close, specify calls dialogListener and closes, and cancel only closes.
 */
package com.zennelio.tubar.alertdialogs

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.zennelio.tubar.databinding.AlertDialogPriceWizardBinding

class PriceWizardAlertDialog(context: Context, title: String, text: String, onAcceptCallBack: () -> Unit, onNoCallBack: () -> Unit, private val dialogListener: DialogListener): AlertDialog(context) {

    init {
        val binding = AlertDialogPriceWizardBinding.inflate(LayoutInflater.from(context))
        setView(binding.root)

        binding.titleTextView.text = title
        binding.textTextView.text = text

        binding.cancelButton.setOnClickListener { dismiss() }
        // Specify goes through the listener interface rather than a lambda, and the dialog closes
        // right after the listener returns.
        binding.specifyButton.setOnClickListener {
            dialogListener.onSpecifyButtonClick()
            dismiss()
        }
        binding.noButton.setOnClickListener { callBackAndDismiss(onNoCallBack) }
        binding.acceptButton.setOnClickListener { callBackAndDismiss(onAcceptCallBack) }

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * The callback runs before dismiss, so it runs while the dialog is still showing; a null
     * callback only dismisses.
     */
    private fun callBackAndDismiss(cb: (() -> Unit)?) {
        cb?.invoke()
        dismiss()
    }

    interface DialogListener {
        fun onSpecifyButtonClick()
    }
}
