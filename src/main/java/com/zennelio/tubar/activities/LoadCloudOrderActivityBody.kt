/*
 * Fetches one order from the API on the IO dispatcher, stores it locally as SYNCHRONIZED and opens
 * it. If the call fails or has no body, it falls back to a local copy. The progress dialog is
 * shown first and dismissed on every path that returns normally.
 */
package com.zennelio.tubar.activities

import com.zennelio.tubar.R
import com.zennelio.tubar.alertdialogs.CustomAlertDialog
import com.zennelio.tubar.common.App
import com.zennelio.tubar.communication.TuBarApiService
import com.zennelio.tubar.model.ordersave.StoredOrderState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OrdersActivity.loadCloudOrderActivityBody(orderId: Int, order: StoredOrderState, orderNameArchiveTablet: String) {
    progressDialog.show()

    var finished = false
    // Any exception becomes null, and a response without a body also yields null, so both lead to
    // the local fallback.
    val response = withContext(Dispatchers.IO) {
        try {
            TuBarApiService.getApi().getOrder(orderId)
        } catch (e: Exception) {
            null
        }
    }?.body()

    if (response != null) {
        val orderSaveRequest = response.toOrderSave()
        val nameArchiveTablet = orderSaveRequest.name_archive_tablet ?: ""
        val result = App.storeOrder(
            this,
            nameArchiveTablet,
            orderSaveRequest,
            StoredOrderState.SYNCHRONIZED,
            true
        )

        when (result) {
            App.StoreOrderOperationResult.SUCCESS -> loadOrderActivity(orderSaveRequest)
            App.StoreOrderOperationResult.ERROR -> CustomAlertDialog(
                this,
                getString(R.string.Atencion),
                getString(R.string.no_se_ha_podido_guardar_la_carta)
            ).show()
            App.StoreOrderOperationResult.EXISTS -> CustomAlertDialog(
                this,
                getString(R.string.Atencion),
                getString(R.string.no_se_ha_podido_guardar_la_carta_otra_con_mismo_nombre)
            ).show()
        }

        // This is set even when storing failed, so a store error shows only its own dialog and
        // skips the local fallback.
        finished = true
    }

    if (!finished) {
        // Only an order passed as SYNCHRONIZED is looked up locally; any other state goes straight
        // to the load-error dialog.
        val storedOrder =
            if (order == StoredOrderState.SYNCHRONIZED) App.getLocalStoredOrder(
                this,
                orderNameArchiveTablet
            ) else null
        storedOrder?.let {
            loadOrderActivity(it.orderSaveRequest)
        } ?: CustomAlertDialog(this,
            getString(R.string.Atencion),
            getString(R.string.no_se_ha_podido_cargar_los_datos)
        ).show()
    }

    progressDialog.dismiss()
}
