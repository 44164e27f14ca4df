/*
 * Holds pvp plus mutable net price, margin and percentage fields that default to zero.
 */
package com.zennelio.tubar.model.recyclerview

data class Margin(val brandId: Int, val productId: Int, val brandName: String, val productIcon: String, var pvp: Double, var netPrice: Double = 0.0, var margin: Double = 0.0, var marginPercentage: Double = 0.0)
