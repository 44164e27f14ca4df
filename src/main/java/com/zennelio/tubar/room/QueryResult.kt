/*
 * Holds an outcome flag with an optional payload and message.
 */
package com.zennelio.tubar.room

data class QueryResult(
    val result: Boolean,
    val data: Any? = null,
    val msg: String? = null
)
