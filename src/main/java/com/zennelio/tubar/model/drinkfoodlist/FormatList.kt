/*
 * Mirrors Format field for field; a PriceType missing from prices makes get return null, so no
 * price.
 */
package com.zennelio.tubar.model.drinkfoodlist

import com.zennelio.tubar.model.PriceType
import java.util.EnumMap

data class FormatList(val id: Int, val name: String, val position: Int,
                      val prices: EnumMap<PriceType, Double> = EnumMap(PriceType::class.java))
