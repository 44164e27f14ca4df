/*
 * Serializable price line where only total has no default, so it must always be given.
 */
package com.zennelio.tubar.responses

import java.io.Serializable

data class OrderInformationPriceOrder(
    val description: String = "",
    val quantity: Int = 0,
    val price: String = "",
    val total: String
):Serializable
