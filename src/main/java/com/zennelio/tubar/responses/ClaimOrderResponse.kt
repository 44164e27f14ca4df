/*
 * Holds a result code and message under the IBasicResponse contract.
 */
package com.zennelio.tubar.responses

data class ClaimOrderResponse(
    override val code: Int,
    override val msg: String,
) : IBasicResponse
