/*
 * Shows a dialog for writing a claim about an order, titled with the order id and its pdv in upper
 * case. The send button trims the comment and shows a warning if it is empty. Otherwise it passes
 * the order id, the comment and this dialog to the listener. The keyboard is hidden whenever the
 * dialog is dismissed.
 */
package com.zennelio.tubar.alertdialogs

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.zennelio.tubar.R
import com.zennelio.tubar.databinding.AlertDialogOrderClaimBinding
import com.zennelio.tubar.extensions.hideKeyboard
import com.zennelio.tubar.model.orderlist.Order
import java.util.Locale

class OrderClaimAlertDialog(context: Context, order: Order, listener: DialogListener) :
    AlertDialog(context) {

    interface DialogListener {
        fun onSendButtonClick(orderId: Int, comment: String, alertDialog: AlertDialog)
    }

    init {
        val binding = AlertDialogOrderClaimBinding.inflate(LayoutInflater.from(context))
        setView(binding.root)
        binding.closeImageView.setOnClickListener {  dismiss() }
        binding.titleTextView.text = String.format(context.getString(R.string.new_order_x_claim), order.id, order.pdv.uppercase(Locale.getDefault()))
        binding.sendOrderClaimButton.setOnClickListener {
            val comment = binding.commentEditText.text.toString().trim()
            if (comment.isNotEmpty()) {
                // The dialog is not dismissed here; the listener gets this dialog so it can close
                // it once the claim is handled.
                listener.onSendButtonClick(order.id, comment, this)
            } else {
                CustomAlertDialog(context, context.getString(R.string.Atencion), context.getString(R.string.comment_field_cannot_be_empty)).show()
            }
        }
        setOnDismissListener {
            hideKeyboard(binding.commentEditText)
        }
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
