/*
 * Collects a suggestion message and a category and passes both to the listener. Categories come
 * from App.infoApp.suggestion_mailbox_categories and are split into parallel id and name lists
 * that feed a NumberPicker. On send, an empty message or an empty category list shows a warning;
 * otherwise the listener receives the trimmed message, the chosen category id and this dialog,
 * which is not dismissed here. Dismissing in any way hides the keyboard.
 */
package com.zennelio.tubar.alertdialogs

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import com.zennelio.tubar.R
import com.zennelio.tubar.common.App
import com.zennelio.tubar.databinding.AlertDialogSuggestionsBinding
import com.zennelio.tubar.extensions.hideKeyboard

open class SuggestionsAlertDialog(context: Context, listener: DialogListener): AlertDialog(context) {

    init {
        val binding = AlertDialogSuggestionsBinding.inflate(LayoutInflater.from(context))
        setView(binding.root)
        binding.closeImageView.setOnClickListener {
            dismiss()
        }


        Log.i("CATEGORIES", App.infoApp.suggestion_mailbox_categories.toString())


        val ids = App.infoApp.suggestion_mailbox_categories.map { item -> item.id }
        val names = App.infoApp.suggestion_mailbox_categories.map{ item -> item.name }.toTypedArray()

        binding.categoryNumberPicker.minValue = 0
        // Picker index i maps to ids[i] and names[i], both taken from the same list. With no
        // categories, the picker range is left at its defaults.
        if (ids.isNotEmpty()) {
            binding.categoryNumberPicker.maxValue = ids.count() - 1
            binding.categoryNumberPicker.displayedValues = names
            binding.categoryNumberPicker.value = 0
        }

        binding.sendSuggestionButton.setOnClickListener {
            binding.messageEditText.text.toString().trim().run {

                if(length > 0) {

                    // These checks run only once the message is non-empty, so an empty message is
                    // reported first.
                    if(ids.isEmpty() || binding.categoryNumberPicker.value <= -1) {
                        CustomAlertDialog(context, context.getString(R.string.Atencion), context.getString(R.string.category_required)).show()
                        return@setOnClickListener
                    }

                    // The picker value is an index into ids: with ids [4, 9], choosing the second
                    // displayed name gives value 1 and sends id 9.
                    listener.onSendButtonClick(this, if(ids.size > 0) ids.get(binding.categoryNumberPicker.value) else  0, this@SuggestionsAlertDialog)
                }
                else {
                    CustomAlertDialog(context, context.getString(R.string.Atencion), context.getString(R.string.message_field_cannot_be_empty)).show()
                }
            }




        }

        // The keyboard is hidden on every dismissal, whether it comes from the close icon or from
        // the listener.
        setOnDismissListener { binding.messageEditText.hideKeyboard() }
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    interface DialogListener {
        fun onSendButtonClick(message: String, categoryId: Int, alertDialog: AlertDialog)
    }
}
