/*
 * Serializable record pairing a required promotion_id and attribute list with an optional id,
 * promotion_name and brand_name.
 */
package com.zennelio.tubar.model.ordersave

import com.zennelio.tubar.requests.OrderPromotionAttribute
import java.io.Serializable

data class MenuPromotion(
        val id: Int? = null,
        val promotion_name: String? = null,
        val brand_name: String? = null,
        val promotion_id: Int,
        val attributes: List<OrderPromotionAttribute>
) : Serializable
