/*
 * Holds a menu order in a form that can be saved and later recovered, and turns it into the order
 * shape that gets sent. The data class carries every order setting as it stands, including the
 * customer, style ids, QR quantities and optional product lists. toMenuSendOrder is the only
 * logic. It rewrites each item and sub-item so that an id greater than zero replaces the
 * descriptive fields, and passes every other value across unchanged.
 */
package com.zennelio.tubar.model.ordersave

import com.zennelio.tubar.model.Customer
import java.io.Serializable

/**
 * Implements java.io.Serializable so an instance can be written out and read back. That also needs
 * Customer and every list element type to be serializable at runtime. Most ids are nullable so
 * that settings which do not apply to an order type can stay unset. Both send_to_customer flags
 * default to false when not given.
 */
data class MenuSaveAndRecoverOrder(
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
    val items: List<ItemSaveOrRecoverOrder>,
    val product_pennant: List<ProductPennant>?,
    val other_drinks: List<DrinkFoodCategory>?,
    val promotions: List<MenuPromotion>?,
    val blackboard_products: List<BlackBoardProduct>?

) : Serializable {
    /**
     * Builds the send form in one pass over items. An item with brand 12 sends brand = 12, and its
     * category fields, name and description all become null. An item with brand 0 or below sends
     * brand = null, with the five category ids, name and description taken from the item. Calling
     * it does not change this object.
     */
    fun toMenuSendOrder(): MenuSendOrder {
        // Items with a brand send only the brand; the rest send their category data
        val itemsSendOrder = items.map { item ->
            val category = if(item.brand > 0) null else item.category
            // A sub-item sends exactly one of product or product_type. A product id of
            // zero or below counts as no sub-brand, so product_type is sent instead. Sub-items are
            // converted the same way whether or not the parent item has a brand.
            val subItems = item.sub_items.map { sub ->
                SubItemSendOrder(
                    product = if(sub.product > 0) sub.product else null,
                    product_type = if(sub.product > 0) null else sub.product_type,
                    is_new = sub.is_new,
                    quantity = sub.quantity,
                    sub_item_prices = sub.sub_item_prices
                )
            }
            // The safe calls on category mean an unbranded item whose category is null sends all
            // five brand_* fields as null while keeping its name and description.
            ItemSendOrder(
                brand = if(item.brand > 0) item.brand else null,
                brand_segment = category?.segment_id,
                brand_typology = category?.typology_id,
                brand_taste = category?.taste_id,
                brand_sub_typology = category?.sub_typology_id,
                brand_age = category?.age_id,
                name = if(item.brand > 0) null else item.name,
                description = if(item.brand > 0) null else item.description,
                sub_items = subItems
            )
        }
        // Every field except items is handed to MenuSendOrder under the same name. Only items is
        // swapped for the converted list, so a field added to one class and not the other must be
        // wired here by hand.
        return MenuSendOrder(
            order_type = order_type,
            style = style,
            style_digital_id = style_digital_id,
            style_pennant_id = style_pennant_id,
            language1_id = language1_id,
            language2_id = language2_id,
            product_featured_id = product_featured_id,
            featured_brand_id = featured_brand_id,
            menu_format_print_id = menu_format_print_id,
            blackboard_format_type_id = blackboard_format_type_id,
            blackboard_format_id = blackboard_format_id,
            blackboard_type_id = blackboard_type_id,
            comandero_id = comandero_id,
            pennant_brand_id = pennant_brand_id,
            format_visualize_id = format_visualize_id,
            wine_format_visualize_id = wine_format_visualize_id,
            brand_qr_id = brand_qr_id,
            brand_qr_type_id = brand_qr_type_id,
            quantity_qr = quantity_qr,
            quantity_qr_circular = quantity_qr_circular,
            quantity_qr_taco = quantity_qr_taco,
            quantity_qr_methacrylate = quantity_qr_methacrylate,
            show_qr_other_menu = show_qr_other_menu,
            without_price_beer = without_price_beer,
            without_price_pennant = without_price_pennant,
            menu_holder_quantity = menu_holder_quantity,
            menu_style_attributes = menu_style_attributes,
            send_to_customer = send_to_customer,
            send_to_customer_personalized = send_to_customer_personalized,
            customer = customer,
            bottles = bottles,
            items = itemsSendOrder,
            product_pennant = product_pennant,
            other_drinks = other_drinks,
            promotions = promotions,
            blackboard_products = blackboard_products
        )
    }
}
