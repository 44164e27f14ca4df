/*
 * Shows an invitation dialog for a searched customer: it displays the name, a styled message
 * naming the invitation's email, and editable email and optional mobile fields filled from the
 * search result. Pressing invite checks that the email is not blank and then calls inviteCustomer.
 * That call runs the API request in the hosting activity's lifecycle scope, on the IO dispatcher,
 * while the activity's progress dialog is shown. On success it notifies the listener and closes
 * the dialog.
 */
package com.zennelio.tubar.alertdialogs

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.zennelio.tubar.R
import com.zennelio.tubar.activities.CustomerSearchActivity
import com.zennelio.tubar.common.App
import com.zennelio.tubar.communication.TuBarApiService
import com.zennelio.tubar.databinding.AlertDialogInviteCustomerBinding
import com.zennelio.tubar.extensions.hideKeyboard
import com.zennelio.tubar.model.recyclerview.CustomerSearch
import com.xycoding.richtext.RichText
import com.xycoding.richtext.typeface.ClickSpan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InviteCustomerAlertDialog(
    private val context: Context,
    private val customerSearch: CustomerSearch,
    private val listener: DialogListener

) : AlertDialog(context) {

    interface DialogListener {
        fun onCustomerInvited()
    }

    /**
     * Read once, on first use; it is null when no one is logged in, and every check compares it
     * with true, so null behaves like false.
     */
    private val withTelephoneMobile: Boolean? by lazy {
        App.login?.with_telephone_mobile
    }

    init {
        val binding = AlertDialogInviteCustomerBinding.inflate(LayoutInflater.from(context))
        setView(binding.root)
        binding.closeImageView.setOnClickListener { this.dismiss() }
        binding.customerNameTextView.text = customerSearch.customerName
        val white = ContextCompat.getColor(context, R.color.colorWhite)
        val green = ContextCompat.getColor(context, R.color.colorVerde)
        val textWillSendInvitation = context.getString(R.string.le_enviaremos_la_invitacion_al_correo)
        // The placeholder is used only in the message text; the email field below still gets the
        // real, possibly blank, value.
        val customerEmail = customerSearch.customerEmail.ifBlank { context.getString(R.string.que_indiques) }
        val textWillBeUsedToLogin = context.getString(R.string.donde_podra_establecer_la_contrasena)
        // Each tag is mapped to a span by the builder below, so the email gets both bold italic
        // and green, and the text around it gets the n span.
        val formatString = "<n>$textWillSendInvitation</n> <it><g>$customerEmail</g></it> <n>$textWillBeUsedToLogin</n>"
        val richText = RichText.Builder()
            .addBlockTypeSpan(ClickSpan(white, white, white, null), "n")
            .addBlockTypeSpan( { StyleSpan(Typeface.BOLD_ITALIC) },"it")
            .addBlockTypeSpan( { ForegroundColorSpan(green) },"g")
            .build()
        richText.with(binding.sendInvitationTextView)
        //only set text after parameters are set
        binding.sendInvitationTextView.text = richText.parse(formatString)
        // With no stored email, the field label asks the user to enter an address instead.
        if(customerSearch.customerEmail.isBlank()) binding.customerEmailLabel.text = context.getString(R.string.indica_la_direccion_a_la_que_enviar_la_invitacion)
        binding.customerEmailEditText.setText(customerSearch.customerEmail)
        // When the mobile option is off, the field is cleared as well as hidden, so the click
        // handler never reads stale text from it.
        binding.mobileTelephoneContainer.visibility =
        if (withTelephoneMobile == true) {
            binding.mobileTelephoneEditText.setText(customerSearch.telephoneMobile)
            View.VISIBLE
        } else {
            binding.mobileTelephoneEditText.setText(null)
            View.GONE
        }
        binding.inviteButton.setOnClickListener {
            val customerEmail = binding.customerEmailEditText.text.toString()
            if (customerEmail.isBlank()) {
                CustomAlertDialog(context, context.getString(R.string.error_al_invitar_al_cliente), String.format(context.getString(R.string.el_campo_x_es_obligatorio), context.getString(R.string.Email))).show()
                return@setOnClickListener
            }

            // A blank mobile number is sent as null, the same as when the option is off.
            val telephoneMobile =
                if (withTelephoneMobile == true) {
                    binding.mobileTelephoneEditText.text.toString().takeIf { it.isNotBlank() }
                } else null
            inviteCustomer(customerEmail, telephoneMobile)
        }

        setOnDismissListener {
            hideKeyboard(binding.customerEmailEditText)
        }

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun inviteCustomer(email: String, telephoneMobile: String?) {
        // The dialog must be created with a CustomerSearchActivity as its context, or this cast
        // throws.
        val customerSearchActivity: CustomerSearchActivity = (context as CustomerSearchActivity)
        customerSearchActivity.lifecycleScope.launch(Dispatchers.Main) {
            customerSearchActivity.progressDialog.show()
            // Any exception from the call becomes null, so network failures end in the
            // server-error alert rather than a crash.
            val response = withContext(Dispatchers.IO) {
                try {
                    TuBarApiService.getApi().inviteCustomer(customerSearch.id, email, telephoneMobile)
                } catch (ex: Exception) {
                    null
                }
            }
            if (response == null) {
                CustomAlertDialog(context, context.getString(R.string.Atencion), context.getString(R.string.error_de_servidor)).show()
            } else if (TuBarApiService.processResponse(context, response) != null) {
                listener.onCustomerInvited()
                dismiss()
            }
            // Reached after either outcome, so the progress dialog is hidden whether the invite
            // worked or failed.
            customerSearchActivity.progressDialog.dismiss()
        }
    }

}
