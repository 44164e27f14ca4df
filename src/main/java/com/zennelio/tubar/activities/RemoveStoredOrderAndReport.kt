/*
 * Deletes a stored order according to its state, then updates the drafts list and reports the
 * outcome in a dialog. UNSENT and STORED delete locally, and CLOUD deletes remotely. SYNCHRONIZED
 * deletes the cloud copy first and the local one only after that succeeds. progressDialog is
 * dismissed at the end whatever the result.
 */
package com.zennelio.tubar.activities

import android.util.Log
import com.zennelio.tubar.R
import com.zennelio.tubar.adapters.StoredOrderListAdapter
import com.zennelio.tubar.alertdialogs.CustomAlertDialog
import com.zennelio.tubar.model.ordersave.StoredOrderShortInfo
import com.zennelio.tubar.model.ordersave.StoredOrderState

internal suspend fun removeStoredOrderAndReport(
    orderShortInfo: StoredOrderShortInfo,
    activity: OrdersActivity,
    orderName: String,
    orderNameText: String,
    position: Int
) {
    val result = when (orderShortInfo.state) {
        StoredOrderState.UNSENT, StoredOrderState.STORED -> activity.removeLocalOrder(orderName)
        // With && short-circuiting, a failed cloud delete keeps the local copy and gives false.
        StoredOrderState.SYNCHRONIZED -> activity.removeCloudOrder(orderShortInfo) && activity.removeLocalOrder(orderName)
        StoredOrderState.CLOUD -> {
            Log.i("DELETE", "Begin deleting.")
            activity.removeCloudOrder(orderShortInfo)
        }
    }
    if(result)
    // Eliminamos el elemento del listado directamente
    {
        // let runs even when the chain is null; the is-check then skips null or other adapters,
        // leaving the list as is.
        activity.getDraftsFragment()?.binding?.storedOrdersRecyclerView?.adapter.let {
            if (it is StoredOrderListAdapter) {
                it.removeItemAtPosition(position)
                // When the list becomes empty, showHideStoredOrderMap gets true.
                activity.showHideStoredOrderMap(it.itemCount == 0)
            }
        }
        CustomAlertDialog(
            activity,
            activity.getString(R.string.eliminar_pedido),
            String.format(activity.getString(R.string.pedido_eliminado_correctamente), orderNameText)
        ).show()
    }
    else{
        CustomAlertDialog(
            activity,
            activity.getString(R.string.Atencion),
            activity.getString(R.string.no_se_ha_podido_eliminar_el_pedido)
        ).show()
    }

    Log.i("DELETE", "Hide progress dialog.")
    activity.progressDialog.dismiss()
}
