/*
 * Pairs a customer with an order returned by the server, and rebuilds a StoredOrder from the two.
 * toOrderSave copies the order's top-level flags and ids directly. It converts each order line and
 * brand with their own conversion methods. It then builds a MenuSaveAndRecoverOrder whose fields
 * come mostly from order.beer, and places the customer inside that menu rather than on the
 * StoredOrder. Drink categories and blackboard products are rebuilt as the ordersave model types.
 * The blackboard position is not passed along, because only name, format and price go to the
 * ordersave constructor.
 */
package com.zennelio.tubar.responses

import com.zennelio.tubar.model.Customer
import com.zennelio.tubar.model.ordersave.DrinkFoodCategory
import com.zennelio.tubar.model.ordersave.DrinkFoodPrice
import com.zennelio.tubar.model.ordersave.DrinkFoodProduct
import com.zennelio.tubar.model.ordersave.MenuSaveAndRecoverOrder
import com.zennelio.tubar.requests.StoredOrder

/**
 * Both properties are read-only and nothing is cached. Each toOrderSave call therefore builds a
 * new StoredOrder, and every mapped list is created again from the current values.
 */
data class BrochureOrderOnServerResponse(val customer: Customer, val order: OrderOnServer) {

    /**
     * Converts this server order into a StoredOrder that keeps the server's id and token.
     * Most menu settings come from order.beer, but tipoId and qr_type are read from order itself.
     */
    fun toOrderSave(): StoredOrder {
        // printed_myself is not sent back by the server, so it is left null.
        return StoredOrder(
            id = order.id,
            token = order.token,
            name_archive_tablet = order.name_archive_tablet,
            with_default_menu = order.with_default_menu,
            with_digital_menu = order.with_digital_menu,
            with_digital_menu_print = order.with_digital_menu_print,
            with_pennant = order.with_pennant,
            with_other_product = order.with_other_product,
            copy_beer = order.copy_beer,
            copy_other_product = order.copy_other_product,
            copy_order_online_id = order.copy_order_online_id,
            printed_myself = null,
            order_lines = order.orderLines.map { it.toOrderLine() },
            menu = MenuSaveAndRecoverOrder(
                order_type = order.tipoId,
                style = order.beer.styleId,
                style_digital_id = order.beer.styleDigitalId,
                style_pennant_id = order.beer.stylePennantId,
                language1_id = order.beer.language1Id,
                language2_id = order.beer.language2Id,
                menu_format_print_id = order.beer.menu_format_print_id,
                blackboard_format_type_id = order.beer.blackboard_format_type_id,
                blackboard_format_id = order.beer.blackboard_format_id,
                blackboard_type_id = order.beer.blackboard_type_id,
                comandero_id = order.beer.comandero_id,
                pennant_brand_id = order.beer.pennant_brand_id,
                product_featured_id = order.beer.productFeaturedId,
                featured_brand_id = order.beer.featuredBrandId,
                format_visualize_id = order.beer.format_visualize_id,
                wine_format_visualize_id = order.beer.wine_format_visualize_id,
                brand_qr_id = order.beer.brand_qr_id,
                brand_qr_type_id = order.brand_qr_type,
                quantity_qr = order.beer.quantity_qr,
                quantity_qr_circular = order.beer.quantity_qr_circular,
                quantity_qr_taco = order.beer.quantity_qr_taco,
                quantity_qr_methacrylate = order.beer.quantity_qr_methacrylate,
                show_qr_other_menu = order.beer.show_qr_other_menu,
                without_price_beer = order.beer.without_price_beer,
                without_price_pennant = order.beer.without_price_pennant,
                menu_holder_quantity = order.beer.menu_holder_quantity,
                menu_style_attributes = order.beer.menu_style_attributes,
                customer = customer,
                bottles = order.beer.menuStyleLogos,
                items = order.beer.brands.map { it.toItemSaveOrRecoverOrder() },
                product_pennant = order.beer.product_pennant,
                other_drinks = order.drinks?.map{
                    // Each server category becomes a DrinkFoodCategory with the same id, name,
                    // position and description. Its products, and each product's prices, are
                    // copied level by level in list order, and each price keeps its id, price and
                    // format_name. A null drinks list gives a null other_drinks, while an empty
                    // list gives an empty list.
                    DrinkFoodCategory(it.id, it.name, it.position, it.description,
                        it.otherProducts.map { product ->
                            DrinkFoodProduct(product.id, product.name, product.position, product.description,
                                product.prices.map{ price ->
                                    DrinkFoodPrice(price.id, price.price, price.format_name)
                                }
                            )
                        }
                    )
                },
                promotions = order.beer.promotions,
                blackboard_products = order.beer.blackboard_products?.map{ com.zennelio.tubar.model.ordersave.BlackBoardProduct(it.name, it.format, it.price) })
        )
    }
}
