package com.zennelio.tubar.requests

/**
 * One customer address the promotion order is mailed to; the form adds one per filled field.
 */
data class OrderPromotionEmailRequest(val email: String)
