/*
 * Builds the three actions offered for an order list entry, each pairing a menu resource id with
 * its localized label.
 */
package com.zennelio.tubar.model.menu

import android.content.Context
import com.zennelio.tubar.R

object OrderListMenu {
    fun getList(context :Context) : List<OrderListMenuItem> {

        val duplicate = context.getString(R.string.duplicar)
            .run { OrderListMenuItem(R.id.menu_duplicate, this ) }

        val requestQrs = context.getString(R.string.order_qrs)
            .run { OrderListMenuItem(R.id.menu_request_qrs, this ) }

        val claim = context.getString(R.string.claim)
            .run { OrderListMenuItem(R.id.menu_claim, this ) }

        // The list order fixes the order in which the actions appear.
        return listOf(duplicate, requestQrs, claim )
    }
}
