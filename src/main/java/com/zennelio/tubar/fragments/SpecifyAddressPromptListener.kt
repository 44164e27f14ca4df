/*
 * Handles the positive button of the address prompt, reading the typed text from the dialog's
 * binding and sending it to the fragment for lookup.
 */
package com.zennelio.tubar.fragments

import com.zennelio.tubar.R
import com.zennelio.tubar.alertdialogs.CustomAlertDialog
import com.zennelio.tubar.databinding.DialogAlertBinding

// Event listener del diálogo de dirección: avisa si está vacía o la busca con getAddress.
class SpecifyAddressPromptListener(private val fragment: PricesFragment): CustomAlertDialog.PromptDialogListener {
    override fun onDialogPositiveClick(dialogAlertBinding: DialogAlertBinding) {
        val address = dialogAlertBinding.textEditText.text.toString()
        // Only an empty string counts as missing; text made only of spaces still goes to
        // getAddress.
        if (address.isEmpty()) {
            CustomAlertDialog(
                fragment.requireActivity(), fragment.getString(R.string.Atencion),
                fragment.getString(R.string.debe_especificar_una_ubicacion)
            ).show()
        } else {
            fragment.getAddress(address)
        }
    }
}
