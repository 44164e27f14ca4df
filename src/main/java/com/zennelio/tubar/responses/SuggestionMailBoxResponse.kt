/*
 * Implements IBasicResponse by overriding code and msg, and adds no other fields.
 */
package com.zennelio.tubar.responses

data class SuggestionMailBoxResponse(override val code: Int, override val msg: String):IBasicResponse
