/*
 * Holds a code, a message, one summary and a list of orders.
 */
package com.zennelio.tubar.responses

import com.zennelio.tubar.model.orderlist.Order
import com.zennelio.tubar.model.orderlist.OrderListResume

data class OrderListResponse(
    val code: Int,
    val msg: String,
    val resumen: OrderListResume,
    val pedidos: List<Order>
)
