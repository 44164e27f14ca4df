/*
 * Holds a menu order in the stored format and turns it into the send format. toMenuSendOrder
 * copies each field the two formats share by name. It sets every field that only the send format
 * has to null. It rebuilds the nested items and their sub-items as their send-order counterparts,
 * so the whole tree comes out in the send shape.
 */
package com.zennelio.tubar.model.ordersave

import com.zennelio.tubar.model.Customer

/**
 * Only order_type, language1_id, without_price_beer, customer and items must be present; every
 * other setting may be null.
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
) {
    /**
     * The old stored format knows fewer fields than the send format; those it lacks go out as
     * null, so an order kept before the newer fields existed can still be sent.
     */
    fun toMenuSendOrder() = MenuSendOrder(
        order_type = order_type,
        style = style,
        style_digital_id = style_digital_id,
        style_pennant_id = null,
        language1_id = language1_id,
        language2_id = language2_id,
        product_featured_id = product_featured_id,
        featured_brand_id = null,
        menu_format_print_id = null,
        blackboard_format_type_id = null,
        blackboard_format_id = blackboard_format_id,
        blackboard_type_id = null,
        comandero_id = comandero_id,
        pennant_brand_id = null,
        format_visualize_id = null,
        wine_format_visualize_id = null,
        brand_qr_id = brand_qr_id,
        brand_qr_type_id = null,
        quantity_qr = quantity_qr,
        quantity_qr_circular = quantity_qr_circular,
        quantity_qr_taco = quantity_qr_taco,
        quantity_qr_methacrylate = null,
        show_qr_other_menu = show_qr_other_menu,
        without_price_beer = without_price_beer,
        without_price_pennant = null,
        menu_holder_quantity = null,
        menu_style_attributes = null,
        customer = customer,
        bottles = bottles,
        items = items.map { item ->
            ItemSendOrder(
                brand = item.brand,
                sub_items = item.sub_items.map {
                    // Each sub-item field maps one to one. The quantity stays null when the stored
                    // sub-item had none. The sub_item_prices list is handed over directly rather
                    // than rebuilt.
                    SubItemSendOrder(product = it.product, is_new = it.is_new, quantity = it.quantity, sub_item_prices = it.sub_item_prices)
                }
            )
        },
        product_pennant = null,
        other_drinks = other_drinks,
        promotions = null,
        blackboard_products = null
    )
}
