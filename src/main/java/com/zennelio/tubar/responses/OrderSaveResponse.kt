/*
 * Holds the result of saving an order: code is required, while every other field is nullable and
 * may be absent.
 */
package com.zennelio.tubar.responses

data class OrderSaveResponse(
    val code: Int,
    val msgerror:String?,
    val url_order: String?,
    val url_pdf:String?,
    val order_id: Int?,
    val order_token: String?,
    val customer_id: Int?,
    val message: String?,
    val information_price: OrderInformationPrice?
)
