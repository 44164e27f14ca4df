/*
 * Serializable pair of price and quantity, both non-null Int values.
 */
package com.zennelio.tubar.model.ordersave

import java.io.Serializable

data class OrderLine(
        val price: Int,
        val quantity: Int
) : Serializable
