/*
 * Holds an error reply whose fields are all nullable; errors maps keys to message lists.
 */
package com.zennelio.tubar.responses

data class ErrorResponse(
    val msg: String?,
    val errors: Map<String, List<String>>?,
    val update_link: String?,
)
