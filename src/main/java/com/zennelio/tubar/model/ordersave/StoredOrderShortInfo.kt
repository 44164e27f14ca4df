/*
 * Summary record of a stored order; orderId, orderToken, hesa and fileName default to null when
 * omitted.
 */
package com.zennelio.tubar.model.ordersave

import java.util.Date

data class StoredOrderShortInfo (
    val date: Date,
    val orderId: Int? = null,
    val orderToken: String? = null,
    val orderType: Int,
    val orderTypeName: String?,
    val hesa: String? = null,
    val customerName: String?,
    val state: StoredOrderState,
    val fileName: String? = null
    )
