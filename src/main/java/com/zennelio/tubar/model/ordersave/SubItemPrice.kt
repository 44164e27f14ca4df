/*
 * Serializable price of a given type; the format name defaults to null.
 */
package com.zennelio.tubar.model.ordersave

import java.io.Serializable

data class SubItemPrice(
    val price_type: Int,
    val price: Double,
    val format_name: String? = null
) : Serializable
