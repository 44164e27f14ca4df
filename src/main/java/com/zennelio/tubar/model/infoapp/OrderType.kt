/*
 * Wraps a single Int id, so equality and hashing depend on that id alone.
 */
package com.zennelio.tubar.model.infoapp

data class OrderType(
    val id: Int
)
