/*
 * Shows the progress dialog and posts a claim with the comment for an order on the IO dispatcher.
 * A processed result closes the claim dialog, while a thrown request shows a server-error alert.
 * The progress dialog is dismissed at the end.
 */
package com.zennelio.tubar.activities

import android.app.AlertDialog
import com.zennelio.tubar.R
import com.zennelio.tubar.alertdialogs.CustomAlertDialog
import com.zennelio.tubar.communication.TuBarApiService
import com.zennelio.tubar.responses.ClaimOrderResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun onSendOrderClaimButtonClick(activity: OrdersActivity, orderId:Int, comment:String, alertDialog:AlertDialog) {
    activity.progressDialog.show()

    val response: Response<ClaimOrderResponse>? = withContext(Dispatchers.IO) {
        try {
            TuBarApiService.getApi().claimOrder(orderId, comment)
        } catch (_:Exception) {
            // Swallowing the exception turns any network or parsing failure into the alert branch.
            null
        }
    }

    if (response != null) {
        val clientResponse = TuBarApiService.processResponse(activity, response)

        // A null from processResponse keeps the dialog open so the user can retry.
        if (clientResponse != null) {
            alertDialog.dismiss()
        }
    }
    else {
        CustomAlertDialog(activity, activity.getString(R.string.Atencion),
            activity.getString(R.string.error_de_servidor)).show()
    }

    activity.progressDialog.dismiss()
}
