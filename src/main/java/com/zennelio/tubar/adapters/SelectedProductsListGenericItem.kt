/*
 * Defines a product item: identity, editable display text and a price per PriceType.
 */
package com.zennelio.tubar.adapters

import com.zennelio.tubar.model.PriceType
import java.util.EnumMap

interface SelectedProductsListGenericItem {
    val id: Int
    val name: String
    var textToDisplay: String
    val prices: EnumMap<PriceType, Double>
}
