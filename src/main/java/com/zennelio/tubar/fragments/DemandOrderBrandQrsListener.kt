/*
 * Handles the request button of the brand QR demand dialog by sending the order, QR type and
 * per-format quantities to the API on the IO dispatcher while the fragment's progress dialog is
 * shown. Back on the main thread, a processed response marks the fragment's bid as demanded,
 * refreshes its button and closes the dialog, and a failed call shows a server error.
 */
package com.zennelio.tubar.fragments

import android.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.zennelio.tubar.R
import com.zennelio.tubar.alertdialogs.CustomAlertDialog
import com.zennelio.tubar.alertdialogs.DemandBrandQrsAlertDialog
import com.zennelio.tubar.communication.TuBarApiService
import com.zennelio.tubar.responses.DemandOrderBrandQrsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DemandOrderBrandQrsListener(fragment: ConfigurationFragment, containerVisible: Boolean): DemandBrandQrsAlertDialog.DialogListener {

    private val fragment: ConfigurationFragment = fragment
    private val containerVisible = containerVisible

    override fun onRequestButtonClick(orderId: Int, brandQrTypeId: Int, brandQrId: Int, quantityQr: Int?, quantityQrCircular: Int?, quantityQrTaco: Int?, quantityQrMethacrylate: Int?, requestReason: String?, alertDialog: AlertDialog) {

        fragment.lifecycleScope.launch(Dispatchers.Main) {

            fragment.progressDialog.show()

            // Any exception from getting the API or making the call becomes null, so only that
            // case reaches the server-error alert. A response that processResponse returns as null
            // leaves the dialog open and the bid flag unchanged.
            val call = withContext(Dispatchers.IO) {
                try {
                    val api = TuBarApiService.getApi()
                    api.demandOrderBrandQrs(orderId, brandQrTypeId, brandQrId, quantityQr, quantityQrCircular, quantityQrTaco, quantityQrMethacrylate, requestReason)
                }
                catch (e: Exception){
                    null
                }
            }

            if(call != null) {
                val success = TuBarApiService.processResponse<DemandOrderBrandQrsResponse>(
                    fragment.requireActivity(),
                    call
                )
                if (success != null) {
                    fragment.bid.brandQrsDemanded = true
                    fragment.updateDemandOrderBrandQrsButtonUI(containerVisible)
                    alertDialog.dismiss()
                }
            }
            else {
                CustomAlertDialog(
                    fragment.requireActivity(),
                    fragment.getString(R.string.Atencion),
                    fragment.getString(R.string.error_de_servidor)
                ).show()
            }

            // Both branches reach this line, so the progress dialog shown at the start is closed
            // again.
            fragment.progressDialog.dismiss()
        }
    }
}
