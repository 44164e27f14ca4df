/*
 * Describes one format of a wine product, with prices keyed by PriceType; each instance without
 * prices gets its own new empty map.
 */
package com.zennelio.tubar.model.wine

import com.zennelio.tubar.model.PriceType
import java.util.EnumMap

data class WineProductFormatListItem(
        val id: Int,
        val name: String,
        val productId: Int,
        val prices: EnumMap<PriceType, Double> = EnumMap<PriceType, Double>(PriceType::class.java)
)
