/*
 * A plain code-and-message result that implements IBasicResponse, with data-class value equality.
 */
package com.zennelio.tubar.responses

data class BasicResponse(
    override val code: Int,
    override val msg: String,
) : IBasicResponse
