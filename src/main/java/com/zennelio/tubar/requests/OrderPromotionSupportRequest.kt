/*
 * Pairs a support id with a language id, one per supports entry.
 */
package com.zennelio.tubar.requests

data class OrderPromotionSupportRequest(
    val id: Int,
    val language_id: Int
)
