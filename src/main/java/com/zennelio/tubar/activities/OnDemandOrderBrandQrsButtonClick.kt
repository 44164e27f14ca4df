/*
 * Shows the progress dialog and sends a brand QR demand for an order on the IO dispatcher. When a
 * processed result comes back, it patches the order at position in the list adapter and refreshes
 * that row. It also closes the request dialog. A request that throws shows a server-error alert
 * instead, and the progress dialog is dismissed at the end.
 */
package com.zennelio.tubar.activities

import android.app.AlertDialog
import com.zennelio.tubar.R
import com.zennelio.tubar.adapters.OrderListAdapter
import com.zennelio.tubar.alertdialogs.CustomAlertDialog
import com.zennelio.tubar.communication.TuBarApiService
import com.zennelio.tubar.responses.DemandOrderBrandQrsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun onDemandOrderBrandQrsButtonClick(
    activity: OrdersActivity,
    orderId: Int,
    brandQrTypeId: Int,
    brandQrId: Int,
    quantityQr: Int?,
    quantityQrCircular: Int?,
    quantityQrTaco: Int?,
    quantityQrMethacrylate: Int?,
    requestReason: String,
    alertDialog: AlertDialog,
    position: Int
) {
    activity.progressDialog.show()

    val response: Response<DemandOrderBrandQrsResponse>? = withContext(Dispatchers.IO) {
        try {
            TuBarApiService.getApi().demandOrderBrandQrs(orderId, brandQrTypeId, brandQrId,
                quantityQr, quantityQrCircular, quantityQrTaco, quantityQrMethacrylate,
                requestReason)
        } catch (_:Exception) {
            // Any exception from the call becomes null, which routes to the server-error alert
            // below.
            null
        }
    }

    if (response != null) {
        val clientResponse = TuBarApiService.processResponse(activity, response)

        // A null from processResponse leaves the request dialog open and the list untouched.
        if (clientResponse != null) {
            val binding = activity.getOrdersFragment()?.binding
            if (binding != null) {
                val adapter = binding.orderListRecyclerView.adapter
                if (adapter is OrderListAdapter) {
                    // Get the current order data.
                    val currentOrder = adapter.orderList[position]
                    // Update the order data with new order data coming from the server.
                    with (clientResponse) {
                        // Each field is copied only when the server sent it, so a null keeps the
                        // row's current value.
                        can_demand_qr?.let { currentOrder.can_demand_qr = it }
                        order_state_id?.let { currentOrder.estadoId = it }
                        order_state_name?.let { currentOrder.estado = it }
                    }
                    // Rebinds only the changed row; for example, position 3 redraws the fourth
                    // item.
                    adapter.notifyItemChanged(position)
                }
            }
            // The dialog closes even when no fragment binding or OrderListAdapter was found.
            alertDialog.dismiss()
        }
    }
    else {
        CustomAlertDialog(activity, activity.getString(R.string.Atencion),
            activity.getString(R.string.error_de_servidor)).show()
    }

    activity.progressDialog.dismiss()
}
