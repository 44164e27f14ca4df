/*
 * Enumerates the states a stored order can be in, each carrying the Android string resource id of
 * its display label.
 */
package com.zennelio.tubar.model.ordersave

import androidx.annotation.StringRes
import com.zennelio.tubar.R

enum class StoredOrderState (@StringRes val nameResourceId: Int) {
    UNSENT          (R.string.pending_shipping),
    SYNCHRONIZED    (R.string._synchronized),
    CLOUD           (R.string.on_cloud),
    STORED          (R.string.saved)
}
