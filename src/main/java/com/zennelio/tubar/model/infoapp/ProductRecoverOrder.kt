/*
 * Converts a recovered product, with its formats and prices, into the item shape used for saving
 * or recovering an order. The product fields are copied across, each ProductFormatRecoverOrder
 * becomes a SubItemSaveOrRecoverOrder, and each of its prices becomes a SubItemPrice.
 */
package com.zennelio.tubar.model.infoapp

import com.zennelio.tubar.model.orderlist.Price
import com.zennelio.tubar.model.ordersave.ItemSaveOrRecoverOrder
import com.zennelio.tubar.model.ordersave.SubItemPrice
import com.zennelio.tubar.model.ordersave.SubItemSaveOrRecoverOrder

/**
 * Optional tasting and display fields default to null or false, except is_main, which defaults to
 * true.
 */
data class ProductRecoverOrder (
    val id: Int,
    val application_father_id: Int,
    val name: String,
    val name_sanitice: String,
    val position: Int,
    val with_logo: Boolean,
    val image: Image?,
    val amargor: Int? = null,
    val maridaje : List<Int>? = null,
    val maridaje_label : String? = null,
    val is_main : Boolean = true,
    val is_secondary : Boolean = false,
    val use_color_typology : Boolean = false,
    val description: String? = null,
    val category: Category,
    val products: List<ProductFormatRecoverOrder>
){
    /**
     * Builds a new item on each call, passing arguments by position, so their order must follow
     * the ItemSaveOrRecoverOrder and SubItemSaveOrRecoverOrder constructors.
     */
    fun toItemSaveOrRecoverOrder() : ItemSaveOrRecoverOrder
    {
        // The item's second argument is always null. Each sub item gets false just before its
        // quantity. Each price keeps only its id and price, with null as the third value. An empty
        // products or prices list maps to an empty list.
        return ItemSaveOrRecoverOrder(
            id,
            null,
            application_father_id,
            position,
            name,
            name_sanitice,
            with_logo,
            image,
            amargor,
            maridaje,
            maridaje_label,
            is_main,
            is_secondary,
            use_color_typology,
            description,
            category,
            products.map { p ->
                SubItemSaveOrRecoverOrder(
                    p.id,
                    p.icon,
                    p.image,
                    p.image_thumb,
                    p.position,
                    p.type_id,
                    p.factor_correction,
                    p.is_highlightable,
                    p.position_highlightable,
                    p.is_bottle,
                    p.bottles_box,
                    p.bottles_box_image,
                    p.price_minimal,
                    p.price_maximum_avise,
                    p.quantity_can_edit,
                    p.quantity_min,
                    p.quantity_max,
                    p.show_order,
                    p.show_order_sheet,
                    p.price,
                    p.product_type,
                    false,
                    p.quantity,
                    p.prices.map { price ->
                        SubItemPrice(price.id,price.price,null)
                    }
                )
            }
        )
    }
}
