/*
 * A Format gets its own empty EnumMap of prices per PriceType unless a map is passed in.
 */
package com.zennelio.tubar.model.drinkfoodlist

import com.zennelio.tubar.model.PriceType
import java.util.EnumMap

data class Format(val id: Int, val name: String, val position: Int,
                  val prices: EnumMap<PriceType, Double> = EnumMap(PriceType::class.java))
