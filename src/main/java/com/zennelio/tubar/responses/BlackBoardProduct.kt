/*
 * Holds one blackboard product row; format and price may be null.
 */
package com.zennelio.tubar.responses

data class BlackBoardProduct(
    val position: Int,
    val name: String,
    val format: String?,
    val price: Double?
)
