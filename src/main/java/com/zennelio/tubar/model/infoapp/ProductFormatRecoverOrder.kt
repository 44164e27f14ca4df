/*
 * Bundles one product format's images, pricing limits, quantity bounds and Price list into a data
 * class whose only reassignable property is position.
 */
package com.zennelio.tubar.model.infoapp

import com.zennelio.tubar.model.orderlist.Price

/**
 * Since position is a constructor var, it feeds the generated equals and hashCode, so changing it
 * on an instance held in a hash set or map strands it under its old hash. Quantity has no default
 * and must be passed explicitly even when null, while price is nullable but defaults to 0.0.
 */
data class ProductFormatRecoverOrder (val id: Int,
                                      val type_id: Int = 0,
                                      val icon: String,
                                      val image: Image,
                                      val image_thumb: Image,
                                      var position: Int = 0,
                                      val factor_correction: Float = 1f,
                                      val is_highlightable: Boolean = false,
                                      val position_highlightable: Int = 0,
                                      val is_bottle: Boolean = false,
                                      val bottles_box: Int? = null,
                                      val bottles_box_image: Image? = null,
                                      val price_minimal: Double = 0.0,
                                      val price_maximum_avise: Double = 0.0,
                                      val quantity_can_edit: Boolean = false,
                                      val quantity_min: Int = 0,
                                      val quantity_max: Int = 0,
                                      val show_order: Boolean = false,
                                      val show_order_sheet: Boolean = false,
                                      val price: Double? = 0.0 ,
                                      val product_type: Int,
                                      val quantity: Int?,
                                      val prices: List<Price>)
