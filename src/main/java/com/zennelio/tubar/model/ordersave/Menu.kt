package com.zennelio.tubar.model.ordersave

import com.zennelio.tubar.model.Customer

/**
 * Only order_type, language1_id, without_price_beer, customer and items are required; every other
 * field may be null.
 */
data class Menu(
    val order_type: Int,

    val style: Int?,
    val style_digital_id: Int?,

    val language1_id: Int,
    val language2_id: Int?,

    val product_featured_id: Int?,
    val blackboard_format_id: Int?,

    val comandero_id: Int?,

    val brand_qr_id: Int?,
    val quantity_qr: Int?,

    val quantity_qr_circular: Int?,
    val quantity_qr_taco: Int?,

    val show_qr_other_menu: Boolean?,

    val without_price_beer: Boolean,

    val customer: Customer,

    val bottles: List<StyleLogotypePosition>?,

    val items: List<Item>,
    val other_drinks: List<DrinkFoodCategory>?
)
