/*
 * When the price wizard dialog's specify button is pressed, opens a prompt asking for the full
 * address; the typed text is then handled by a SpecifyAddressPromptListener bound to the same
 * fragment.
 */
package com.zennelio.tubar.fragments

import com.zennelio.tubar.R
import com.zennelio.tubar.alertdialogs.CustomAlertDialog
import com.zennelio.tubar.alertdialogs.CustomAlertDialogType
import com.zennelio.tubar.alertdialogs.PriceWizardAlertDialog

// Invocada cuando se pulsa el botón de especificar la dirección del usuario de forma manual.
class SpecifyAddressDialogListener(private val fragment: PricesFragment): PriceWizardAlertDialog.DialogListener {
    override fun onSpecifyButtonClick() {
        // requireActivity throws if the fragment is no longer attached.
        CustomAlertDialog(
            fragment.requireActivity(),
            fragment.getString(R.string.indique_la_direccion_completa),
            fragment.getString(R.string.ubicacion),
            type = CustomAlertDialogType.PROMPT,
            promptDialogListener = SpecifyAddressPromptListener(fragment)
        ).show()
    }
}
