/*
 * Adds nullable QR-demand permission and order state fields to code and message.
 */
package com.zennelio.tubar.responses

data class DemandOrderBrandQrsResponse(
    override val code: Int,
    override val msg: String,
    val can_demand_qr: Boolean?,
    val order_state_id: Int?,
    val order_state_name: String?
) : IBasicResponse
