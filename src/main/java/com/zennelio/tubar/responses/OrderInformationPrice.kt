/*
 * Serializable price summary with string totals; the order list, note and avise may be null.
 */
package com.zennelio.tubar.responses

import java.io.Serializable

data class OrderInformationPrice(
    val order: List<OrderInformationPriceOrder>?,
    val total: String,
    val budget: String,
    val note: String?,
    val avise: String?
):Serializable
