/*
 * Pairs a promotion attribute id with its string value; Serializable so instances can be
 * serialized.
 */
package com.zennelio.tubar.requests

import java.io.Serializable

data class OrderPromotionAttribute(val id: Int, val value: String) : Serializable
