/*
 * Describes a product format by id, an optional quantity and its prices.
 */
package com.zennelio.tubar.responses

import com.zennelio.tubar.model.orderlist.Price

data class ProductFormat(
    val id: Int,
    val quantity: Int?,
    val prices: List<Price>
)
