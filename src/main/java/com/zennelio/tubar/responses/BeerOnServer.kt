/*
 * Groups into one read-only record the numeric identifiers for a type, styles, two languages,
 * print, blackboard and visualize formats and brands, plus QR and menu-holder quantities, price
 * and QR display flags, and lists of logo positions, style attributes, brands, promotions,
 * pennants and blackboard products. It has no logic of its own beyond what a Kotlin data class
 * generates.
 */
package com.zennelio.tubar.responses

import com.zennelio.tubar.model.infoapp.ProductRecoverOrder
import com.zennelio.tubar.model.ordersave.MenuPromotion
import com.zennelio.tubar.model.ordersave.MenuStyleAttribute
import com.zennelio.tubar.model.ordersave.ProductPennant
import com.zennelio.tubar.model.ordersave.StyleLogotypePosition

/**
 * Every property is a val, so changing one means calling copy(), and equality compares all of
 * them. The nullable lists (promotions, menu_style_attributes, blackboard_products) keep null
 * apart from empty, whereas menuStyleLogos, brands and product_pennant always need at least an
 * empty list.
 */
data class BeerOnServer (val id : Int,
                         val typeId : Int,
                         val styleId : Int?,
                         val styleDigitalId : Int?,
                         val stylePennantId : Int?,
                         val menuStyleLogos : List<StyleLogotypePosition>,
                         val showQr : Boolean,
                         val language1Id : Int,
                         val language2Id : Int,
                         val productFeaturedId : Int,
                         val featuredBrandId : Int,
                         val menu_format_print_id : Int?,
                         val blackboard_format_type_id: Int?,
                         val blackboard_format_id: Int?,
                         val blackboard_type_id: Int?,
                         val comandero_id: Int?,
                         val pennant_brand_id: Int?,
                         val format_visualize_id: Int?,
                         val wine_format_visualize_id: Int?,
                         val brand_qr_id: Int?,
                         val quantity_qr: Int?,
                         val quantity_qr_circular: Int?,
                         val quantity_qr_taco: Int?,
                         val quantity_qr_methacrylate: Int?,
                         val show_qr_other_menu: Boolean?,
                         val without_price_beer: Boolean,
                         val without_price_pennant: Boolean?,
                         val menu_holder_quantity: Int?,
                         val menu_style_attributes: List<MenuStyleAttribute>?,
                         val brands : List<ProductRecoverOrder>,
                         val promotions : List<MenuPromotion>?,
                         val product_pennant : List<ProductPennant>,
                         val blackboard_products: List<BlackBoardProduct>?)
