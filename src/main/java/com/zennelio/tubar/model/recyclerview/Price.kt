/*
 * Holds per-product pricing, quantity bounds and display flags, serializable as a whole; price2 is
 * nullable and defaults to zero.
 */
package com.zennelio.tubar.model.recyclerview

import java.io.Serializable

data class Price(val brandId: Int, val productId: Int, val brandName: String,
                 val quantity_can_edit: Boolean, val quantity_min: Int, val quantity_max: Int,
                 val productIcon: String, var pvp: Double, var price2: Double? = 0.0,
                 var isNew: Boolean, val showPriceWizard : Boolean, val picos: Boolean = false) : Serializable
