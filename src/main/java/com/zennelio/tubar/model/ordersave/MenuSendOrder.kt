/*
 * Holds everything one menu order carries as a single immutable value: style and format ids,
 * languages, QR quantities, price flags, the customer, the ordered items and optional product,
 * drink, promotion and blackboard lists.
 */
package com.zennelio.tubar.model.ordersave

import com.zennelio.tubar.model.Customer

/**
 * Only order_type, language1_id, without_price_beer, customer and items must be supplied; every
 * other field accepts null, except the two send_to_customer flags, which default to false when
 * omitted. Being a data class, copy can change one field while keeping the rest.
 */
data class MenuSendOrder(
    val order_type: Int,
    val style: Int?,
    val style_digital_id: Int?,
    val style_pennant_id: Int?,
    val language1_id: Int,
    val language2_id: Int?,
    val product_featured_id: Int?,
    val featured_brand_id: Int?,
    val menu_format_print_id: Int?,
    val blackboard_format_type_id: Int?,
    val blackboard_format_id: Int?,
    val blackboard_type_id: Int?,
    val comandero_id: Int?,
    val pennant_brand_id: Int?,
    val format_visualize_id: Int?,
    val wine_format_visualize_id: Int?,
    val brand_qr_id: Int?,
    val brand_qr_type_id: Int?,
    val quantity_qr: Int?,
    val quantity_qr_circular: Int?,
    val quantity_qr_taco: Int?,
    val quantity_qr_methacrylate: Int?,
    val show_qr_other_menu: Boolean?,
    val without_price_beer: Boolean,
    val without_price_pennant: Boolean?,
    val menu_holder_quantity: Int?,

    val menu_style_attributes: List<MenuStyleAttribute>?,

    val send_to_customer: Boolean = false,
    val send_to_customer_personalized: Boolean = false,
    val customer: Customer,

    val bottles: List<StyleLogotypePosition>?,
    val items: List<ItemSendOrder>,

    val product_pennant: List<ProductPennant>?,
    val other_drinks: List<DrinkFoodCategory>?,
    val promotions: List<MenuPromotion>?,
    val blackboard_products: List<BlackBoardProduct>?
)
