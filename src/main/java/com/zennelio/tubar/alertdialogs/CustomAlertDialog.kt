/*
 * Builds a dialog from one inflated layout that works either as a message box, with an accept
 * button and an optional cancel button, or as a text prompt. The init block fills the title and
 * button labels, shows the message or the edit field according to type, and wires both buttons.
 * Alert buttons run their callback and then dismiss through callBackAndDismiss, which can end the
 * process when exit is set. The prompt instead hands the binding to promptDialogListener so the
 * caller can read the entered text. The companion offers shortcuts for error messages.
 */
package com.zennelio.tubar.alertdialogs

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View

import com.zennelio.tubar.R
import com.zennelio.tubar.common.Keyboard
import com.zennelio.tubar.databinding.DialogAlertBinding
import com.zennelio.tubar.extensions.showKeyboard

import kotlin.system.exitProcess

class CustomAlertDialog(
    context: Context, title: String,
    textOrHint: String, onAcceptCallBack: (() -> Unit)? = null,
    onCancelCallBack: (() -> Unit)? = null, private val exit: Boolean = false,
    type: CustomAlertDialogType = CustomAlertDialogType.ALERT_DIALOG,
    private val promptDialogListener: PromptDialogListener? = null,
    acceptButtonText: String = context.getString(R.string.Aceptar),
    cancelButtonText: String = context.getString(R.string.Cancelar),
    editTextMaxLength: Int? = null
) : AlertDialog(context) {

    interface PromptDialogListener {
        fun onDialogPositiveClick(dialogAlertBinding: DialogAlertBinding)
    }

    /**
     * Public because the same binding is passed to PromptDialogListener, which reads textEditText
     * from it.
     */
    val binding: DialogAlertBinding = DialogAlertBinding.inflate(LayoutInflater.from(context))

    /**
     * The callback runs before dismiss. With exit true the process then ends with status 1.
     */
    private fun callBackAndDismiss(function: (() -> Unit)?) {
        function?.invoke()
        this.dismiss()
        if (exit) exitProcess(1);
    }

    companion object {

        fun showErrorAlertDialog(
            activity: Activity,
            resId: Int,
            onAcceptCallBack: (() -> Unit)? = null
        ) {
            // An alert with only an accept button, since no cancel callback is passed.
            CustomAlertDialog(activity, activity.getString(R.string.Atencion), activity.getString(resId), onAcceptCallBack).show()
        }

        fun showLoadDataErrorAlertDialog(activity: Activity, onAcceptCallBack: (() -> Unit)? = null) {
            showErrorAlertDialog(activity, R.string.no_se_ha_podido_cargar_los_datos, onAcceptCallBack)
        }

        fun showServerConnectionErrorAlertDialog(activity: Activity, onAcceptCallBack: (() -> Unit)? = null) {
            showErrorAlertDialog(activity, R.string.error_al_conectar_con_el_servidor, onAcceptCallBack)
        }

    }

    init {

        binding.titleTextView.text = title
        binding.acceptButton.text = acceptButtonText
        binding.cancelButton.text = cancelButtonText

        when (type) {

            CustomAlertDialogType.ALERT_DIALOG -> {

                binding.textTextView.text = textOrHint
                binding.textEditText.visibility = View.GONE
                // Without a cancel callback the cancel button is hidden, leaving accept as the
                // only button.
                if (onCancelCallBack == null) {
                    binding.cancelButton.visibility = View.GONE
                } else {
                    binding.cancelButton.setOnClickListener { callBackAndDismiss(onCancelCallBack) }
                }

            }
            CustomAlertDialogType.PROMPT -> {

                binding.textEditText.hint = textOrHint
                if (editTextMaxLength != null) {
                    // Caps the typed text at editTextMaxLength characters; a null value adds no
                    // filter.
                    binding.textEditText.filters = arrayOf(InputFilter.LengthFilter(editTextMaxLength))
                }
                binding.textEditText.requestFocus()
                binding.textEditText.showKeyboard()
                binding.textTextView.visibility = View.GONE
                binding.cancelButton.setOnClickListener {
                    // Casts context to Activity, so PROMPT dialogs need an Activity context.
                    // onCancelCallBack is ignored here, but exit still applies through
                    // callBackAndDismiss.
                    Keyboard.hide(context as Activity, binding.textTextView)
                    callBackAndDismiss(null)
                }

            }

        }

        binding.acceptButton.setOnClickListener {

            when (type) {

                CustomAlertDialogType.ALERT_DIALOG -> {
                    callBackAndDismiss(onAcceptCallBack)
                }
                CustomAlertDialogType.PROMPT -> {
                    if (promptDialogListener != null) {
                        promptDialogListener.onDialogPositiveClick(binding)
                        Keyboard.hide(context as Activity, binding.textTextView)
                    } else {
                        // Without a listener the entered text has nowhere to go, so a second
                        // dialog reports the missing listener.
                        CustomAlertDialog(
                            context,
                            context.getString(R.string.Atencion),
                            context.getString(R.string.PromptDialogListener_no_implementada)
                        ).show()
                    }
                    // Dismisses directly rather than through callBackAndDismiss, so
                    // onAcceptCallBack and exit have no effect on a prompt's accept.
                    this.dismiss()
                }

            }

        }

        setView(binding.root)
        // The transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }

}
