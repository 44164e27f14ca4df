/*
 * Holds one product format's display, pricing and quantity settings as a Kotlin data class with no
 * logic beyond the generated equals, hashCode, copy and toString.
 */
package com.zennelio.tubar.model.infoapp

/**
 * Only icon, image and image_thumb lack defaults, so each construction must supply them; id and
 * position are var, so changing them later also changes equality and hash results.
 */
data class ProductFormat(
    var id: Int = 0,
    val type_id: Int = 0,
    val factor_correction: Float = 1.0f,
    val icon: String,
    val image: Image?,
    val image_thumb: Image?,
    var position: Int = 0,
    val is_highlightable: Boolean = false,
    val show_in_pennant: Boolean = false,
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
    val price: Double? = 0.0,
    val brand_name: String? = null,
)
