package com.zennelio.tubar.model

import com.zennelio.tubar.common.App
import com.zennelio.tubar.common.OrderType
import com.zennelio.tubar.model.drinkfoodlist.Category
import com.zennelio.tubar.model.ordersave.ItemSaveOrRecoverOrder
import com.zennelio.tubar.model.ordersave.ItemSendOrder
import com.zennelio.tubar.model.ordersave.MenuPromotion
import com.zennelio.tubar.model.ordersave.MenuSaveAndRecoverOrder
import com.zennelio.tubar.model.ordersave.MenuStyleAttribute
import com.zennelio.tubar.model.ordersave.OrderLine
import com.zennelio.tubar.model.ordersave.ProductPennant
import com.zennelio.tubar.model.ordersave.StyleLogotypePosition
import com.zennelio.tubar.model.ordersave.SubItemPrice
import com.zennelio.tubar.model.ordersave.SubItemSaveOrRecoverOrder
import com.zennelio.tubar.model.ordersave.SubItemSendOrder
import com.zennelio.tubar.model.otherproductslist.OtherProduct
import com.zennelio.tubar.requests.StoredOrder
import java.util.EnumMap
import kotlin.Pair
import kotlin.Triple

/**
 * Collects the brochure order selections and turns them into the payloads for storing an order
 * (StoredOrder) and for sending brand prices.
 */
class BrochureIntermediateData {

    companion object {

        private const val DEFAULT_PENNANTS_FORMATS_COUNT = 8
    }

    /**
     * Keyed by brand identifier, then format identifier. Every brand and format in brandPrices
     * needs an entry here, because both price builders read it with !!.
     */
    private var newProducts: HashMap<Int, HashMap<Int, Boolean>> = HashMap()
    private var promotions: List<MenuPromotion>? = null
    private var selectedFormatIdentifier: Int? = null
    private val drinkFoodPrices: HashMap<Int, Category> = HashMap()
    private var selectedLogoIdentifiers: Triple<Int, Int, Int>? = null
    private var customerInformation: Customer? = null
    private var sendToCustomer: Boolean = false
    private var sendToCustomerPersonalized: Boolean = false
    private var formatVisualizeId: Int? = null
    private var wineFormatVisualizeId: Int? = null
    private var copyOrderOnlineId: Int? = null
    private var brandQrId: Int? = null
    private var brandQrTypeId: Int? = null
    var menuStyleAttributes: List<MenuStyleAttribute>? = null
    var menuDigitalStyleAttributes: List<MenuStyleAttribute>? = null
    /**
     * Slot index i becomes pennant position i + 1. Empty slots stay null and are skipped when the
     * order is built.
     */
    private var selectedPennantsProductFormats: Array<Int?> =
        arrayOfNulls(DEFAULT_PENNANTS_FORMATS_COUNT)
    private var copyBeer: Boolean = false

    fun prepareOrderToSaveOrRecover(
        id: Int?,
        token: String?,
        brochureName: String?,
        printMySelf: Boolean
    ): StoredOrder {


        // Without selected languages the first language defaults to 0 and
        // the second one is left empty.
        val orderLanguages = languageIdentifiers
        // App.orderType, the three request flags and customerInformation must all be set before
        // this call. Otherwise the !! throws a NullPointerException.
        val orderType = App.orderType!!
        // Without a number of brochures both quantities are 0. The second
        // order line is only added when a second price type is selected.
        val numBrochures = numberOfBrochures ?: Pair(0, 0)
        val orderLines = listOf(
            OrderLine(PriceType.Main.identifier, numBrochures.first)
        ).toMutableList()

        // The fallback Pair(0, 0) gives a second quantity of 0. So a selected second price type
        // still adds a second line, with quantity 0.
        numBrochures.second?.let { secondBrochuresQuantity ->
            selectedSecondPriceType?.let { orderLines.add(OrderLine(it.identifier, secondBrochuresQuantity)) }
        }

        // The format is stored only for PIZARRA orders. Every other type stores null.
        val orderFormatId = selectedFormatIdentifier.takeIf { orderType == OrderType.PIZARRA }
        val requestedPaperBrochure = requestPaperBrochure!!
        val requestedDigitalBrochure = requestDigitalBrochure!!
        val requestBrochureAndQrsPrinting = requestBrochureAndQrsPrinting!!
        val orderWithPennants = orderWithPennants
        val withOtherProduct = withOtherProduct
        val copyBeerSettings = copyBeer
        val copyOtherProductSettings = copyOtherProduct
        val copyOrderOnlineId = copyOrderOnlineId
        val orderTypeId = orderType.identifier
        val brochureStyle = selectedStyleIdentifier
        val digitalBrochureStyle = selectedStyleDigitalIdentifier
        // Null whenever the order has no pennants, even if a pennant style is selected.
        val pennantsStyleStyle = selectedPennantsStyle?.takeIf { orderWithPennants }?.id
        val firstOrderLanguage = orderLanguages?.first ?: 0
        val secondOrderLanguage = orderLanguages?.second
        val highlightedProduct = productHighlighted?.second
        val highlightedBrand = highlightedBrandId
        val selectedMenuFormatPrintId = selectedMenuFormatPrintId
        val selectedBlackboardFormatType = selectedBlackboardFormatType?.id
        val selectedBlackboardTypeIdentifier = selectedBlackboardTypeIdentifier
        val selectedComanderoStyleIdentifier = selectedComanderoStyleIdentifier
        // The brand style is kept only when the app enables pennant brands.
        val brandStyleIdentifier = selectedPennantBrandsStyle?.takeIf { App.infoApp.withPennantBrands }?.id
        val formatVisualizeId = formatVisualizeId
        val wineFormatVisualizeId = wineFormatVisualizeId
        val brandQrId = brandQrId
        val brandQrTypeId = brandQrTypeId
        val quantityQr = quantityQr
        val quantityQrCircular = quantityQrCircular
        val quantityQrTaco = quantityQrTaco
        val quantityQrMethacrylate = quantityQrMethacrylate
        val manteleriaQrIncluded = manteleriaQrIncluded
        val withoutPriceBeer = withoutPriceBeer
        // Null when the order has no pennants. Otherwise a price-less beer forces true, e.g.
        // withoutPriceBeer = true with pennantsWithNoPrice = false gives true.
        val pennantsWithNoPriceBeer = pennantsWithNoPrice.takeIf { orderWithPennants }
            ?.let { if (withoutPriceBeer) true else pennantsWithNoPrice }
        val menuHolderQuantity = menuHolderQuantity
        // Print and digital attributes are sent as one list, print first. When both are null or
        // empty the field is null, not an empty list.
        val menuStyleAttributes =
            ((menuStyleAttributes ?: emptyList()) + (menuDigitalStyleAttributes ?: emptyList()))
                .takeIf { it.isNotEmpty() }
        val sendToCustomer = sendToCustomer
        val sendToCustomerPersonalized = sendToCustomerPersonalized
        val customerInformation = customerInformation!!

        // The three logos go to fixed positions 1, 2 and 3 in Triple order.
        val logosIdentifiers = selectedLogoIdentifiers?.let {
            listOf(
                StyleLogotypePosition(it.first, 1),
                StyleLogotypePosition(it.second, 2),
                StyleLogotypePosition(it.third, 3)
            )
        }
        val saveOrRecoverOrderBrandPrices = prepareSaveOrRecoverOrderBrandPrices(brandPrices)
        val pennants = prepareSaveOrRecoverOrderProductPennant()
        val drinkFoodPrices = prepareOrderDrinkFoodPrices(drinkFoodPrices)
        val promotions = promotions
        // Other products are attached only for blackboards that carry a product list.
        val otherProducts = if (App.infoApp.blackboardWithProductList())
            OtherProduct.toBlackboardList(otherProducts)
        else null
        val orderToLocal = MenuSaveAndRecoverOrder(
            orderTypeId, brochureStyle, digitalBrochureStyle, pennantsStyleStyle,
            firstOrderLanguage, secondOrderLanguage, highlightedProduct, highlightedBrand,
            selectedMenuFormatPrintId, selectedBlackboardFormatType, orderFormatId,
            selectedBlackboardTypeIdentifier, selectedComanderoStyleIdentifier, brandStyleIdentifier,
            formatVisualizeId, wineFormatVisualizeId, brandQrId, brandQrTypeId,
            quantityQr, quantityQrCircular, quantityQrTaco, quantityQrMethacrylate, manteleriaQrIncluded,
            withoutPriceBeer, pennantsWithNoPriceBeer, menuHolderQuantity, menuStyleAttributes,
            sendToCustomer, sendToCustomerPersonalized, customerInformation, logosIdentifiers,
            saveOrRecoverOrderBrandPrices, pennants, drinkFoodPrices, promotions, otherProducts
        )



        return StoredOrder(
            id, token, true, brochureName, requestedPaperBrochure, requestedDigitalBrochure,
            requestBrochureAndQrsPrinting, orderWithPennants, withOtherProduct, copyBeerSettings,
            copyOtherProductSettings, copyOrderOnlineId, printMySelf, orderLines, orderToLocal
        )
    }

    /**
     * Builds the information of the selected products. It is divided
     * in three main levels of data: brand item, product format and prices.
     */
    private fun prepareSaveOrRecoverOrderBrandPrices(
        brandPrices: Map<Int, Map<Int, EnumMap<PriceType, Double>>>
    ): List<ItemSaveOrRecoverOrder> {


        // Any failure inside the mapping drops every brand, not just the one that failed. Examples
        // are a brand id missing from brandsAndProducts, a null productlist, an unknown format or
        // a missing newProducts entry.
        return try {

            brandPrices.map {
                val brandIdentifier = it.key
                val formatPrices = it.value

                // first throws if no loaded brand has this id. The catch below handles it.
                val brandToLoad = brandsAndProducts.first { product ->
                    product.id == brandIdentifier
                }

                ItemSaveOrRecoverOrder(
                    brandIdentifier,
                    brandToLoad.brand_main_id,
                    brandToLoad.application_father_id,
                    brandToLoad.position,
                    brandToLoad.name,
                    brandToLoad.name_sanitice,
                    brandToLoad.with_logo,
                    brandToLoad.image,
                    brandToLoad.amargor,
                    brandToLoad.maridaje,
                    brandToLoad.maridaje_label,
                    brandToLoad.is_main,
                    brandToLoad.is_secondary,
                    brandToLoad.use_color_typology,
                    brandToLoad.description,
                    brandToLoad.category,
                    formatPrices.map { format ->
                        val formatIdentifier = format.key
                        val priceToLoad = format.value
                        // Both !! and first can throw here. The catch below handles it.
                        val formatToLoad = brandToLoad.productlist!!.first { loadedFormat ->
                            loadedFormat.id == formatIdentifier
                        }
                        SubItemSaveOrRecoverOrder(
                            formatIdentifier,
                            formatToLoad.icon,
                            formatToLoad.image,
                            formatToLoad.image_thumb,
                            formatToLoad.position,
                            formatToLoad.type_id,
                            formatToLoad.factor_correction,
                            formatToLoad.is_highlightable,
                            formatToLoad.position_highlightable,
                            formatToLoad.is_bottle,
                            formatToLoad.bottles_box,
                            formatToLoad.bottles_box_image,
                            formatToLoad.price_minimal,
                            formatToLoad.price_maximum_avise,
                            formatToLoad.quantity_can_edit,
                            formatToLoad.quantity_min,
                            formatToLoad.quantity_max,
                            formatToLoad.show_order,
                            formatToLoad.show_order_sheet,
                            formatToLoad.price,
                            formatToLoad.type_id,
                            newProducts[brandIdentifier]!![formatIdentifier]!!,
                            getProductCapacity(formatIdentifier, brandIdentifier),
                            priceToLoad.map { price ->
                                SubItemPrice(price.key.identifier, price.value)
                            }
                        )
                    }
                )
            }
        } catch (e: Exception) {
            // The order is still saved, just without brand prices.
            listOf()
        }
    }
    /**
     * Empty unless the order has pennants.
     */
    private fun prepareSaveOrRecoverOrderProductPennant() = when {
        orderWithPennants -> {
            // The index is taken before nulls are filtered, so positions keep their slot. For
            // example [5, null, 7] gives (5, 1) and (7, 3).
            selectedPennantsProductFormats.mapIndexed { i, p ->
                p?.let {
                    ProductPennant(it, i + 1)
                }
            }.filterNotNull()
        }
        else -> listOf()
    }
    /**
     * Unlike the save path, unknown brands and formats are not dropped here. They are sent with
     * null metadata because of firstOrNull.
     */
    private fun prepareSendOrderBrandPrices(
        brandPrices: Map<Int, Map<Int, EnumMap<PriceType, Double>>>
    ) = brandPrices.map {
        val brandIdentifier = it.key
        val formatPrices = it.value

        val brandToLoad = brandsAndProducts.firstOrNull { product ->
            product.id == brandIdentifier
        }

        ItemSendOrder(
            brandIdentifier,
            brandToLoad?.category?.segment_id,
            brandToLoad?.category?.typology_id,
            brandToLoad?.category?.taste_id,
            brandToLoad?.category?.sub_typology_id,
            brandToLoad?.category?.age_id,
            brandToLoad?.name,
            brandToLoad?.description,
            formatPrices.map { calc ->
                val formatIdentifier = calc.key
                val priceToLoad = calc.value
                val formatToLoad = brandToLoad?.productlist?.firstOrNull { loadedFormat ->
                    loadedFormat.id == formatIdentifier
                }

                // Nothing here catches exceptions. A brand or format missing from newProducts
                // makes the !! throw out of this function.
                SubItemSendOrder(formatIdentifier,
                    formatToLoad?.type_id,
                    newProducts[brandIdentifier]!![formatIdentifier]!!,
                    getProductCapacity(formatIdentifier, brandIdentifier),
                    priceToLoad.map { price ->
                        SubItemPrice(price.key.identifier, price.value)
                    }
                )
            }
        )
    }
}
