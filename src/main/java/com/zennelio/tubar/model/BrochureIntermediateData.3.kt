package com.zennelio.tubar.model

import com.zennelio.tubar.common.App
import com.zennelio.tubar.common.OrderType
import com.zennelio.tubar.model.infoapp.BlackboardFormatType
import com.zennelio.tubar.model.infoapp.DrinkFoodCategory
import com.zennelio.tubar.model.infoapp.OtherFormat
import com.zennelio.tubar.model.infoapp.Product
import com.zennelio.tubar.model.ordersave.BlackBoardProduct
import com.zennelio.tubar.model.ordersave.ItemSaveOrRecoverOrder
import com.zennelio.tubar.model.ordersave.MenuPromotion
import com.zennelio.tubar.model.ordersave.MenuStyleAttribute
import com.zennelio.tubar.model.ordersave.OrderLine
import com.zennelio.tubar.model.otherproductslist.OtherProduct
import com.zennelio.tubar.requests.StoredOrder

/**
 * Working state of a brochure order; loadOrderInformation fills it from a StoredOrder.
 */
class BrochureIntermediateData {

    var customerInformation: Customer? = null
    private var selectedBlackboardFormatType: BlackboardFormatType? = null
    var formatVisualizeId: Int? = null
    var wineFormatVisualizeId: Int? = null

    var sendToCustomer = false

    var sendToCustomerPersonalized = false
    private var brandQrId: Int? = null
    private var brandQrTypeId: Int? = null
    var copyOrderOnlineId: Int? = null
    private var supportComment: String? = null
    var copyBeer = false
    var menuStyleAttributes: List<MenuStyleAttribute>? = null
    var promotions: MutableList<MenuPromotion>? = null
    private var _brandsAndProducts: MutableList<Product> = getInitialBrandsAndProducts()
    var drinksFoods: List<DrinkFoodCategory> = App.infoApp.drinksFoods
    var drinksFoodsFormats: List<OtherFormat> = App.infoApp.drinkFoodsFormats
    var otherProducts: List<OtherProduct> = ArrayList()

    /**
     * Pedido Completo
     */
    fun loadOrderInformation(storedOrder: StoredOrder) {
        setRequestDigitalBrochure(storedOrder.with_digital_menu)
        setRequestDigitalBrochureLastClick(storedOrder.with_digital_menu)
        setRequestPaperBrochure(storedOrder.with_default_menu)
        setRequestPaperBrochureLastClick(storedOrder.with_default_menu)
        setRequestBrochureAndQrsPrinting(storedOrder.with_digital_menu_print)
        sendToCustomer = storedOrder.menu.send_to_customer
        sendToCustomerPersonalized = storedOrder.menu.send_to_customer_personalized
        customerInformation = storedOrder.menu.customer
        // Kept for loadOrderBeers below, which highlights it for every brand that has stored
        // sub-items.
        val productFeaturedId = storedOrder.menu.product_featured_id
        setHighlightedBrandId(storedOrder.menu.featured_brand_id)
        setLanguageIdentifiers(Pair(storedOrder.menu.language1_id, storedOrder.menu.language2_id))
        selectStyle(storedOrder.menu.style)
        selectStyleDigital(storedOrder.menu.style_digital_id)
        val bottles = storedOrder.menu.bottles
        // Logos are restored only when exactly three bottles are stored; any other count leaves
        // the current selection untouched.
        if (bottles != null && bottles.size == 3) setSelectedLogoIdentifiers(
            Triple(
                bottles[0].id,
                bottles[1].id,
                bottles[2].id
            )
        )
        setWithOtherProduct(storedOrder.with_other_product)
        copyBeer = storedOrder.copy_beer
        setCopyOtherProduct(storedOrder.copy_other_product)
        copyOrderOnlineId = storedOrder.copy_order_online_id
        setMenuHolderQuantity(storedOrder.menu.menu_holder_quantity)
        menuStyleAttributes = storedOrder.menu.menu_style_attributes
        loadOrderLines(storedOrder.order_lines)
        formatVisualizeId = storedOrder.menu.format_visualize_id
        wineFormatVisualizeId = storedOrder.menu.wine_format_visualize_id
        // Blackboard format type, format and board type are restored only for PIZARRA orders; for
        // other order types they keep their current values.
        if (storedOrder.menu.order_type == OrderType.PIZARRA.identifier) {
            selectedBlackboardFormatType = App.infoApp.blackboardFormatTypes.find {
                it.id == storedOrder.menu.blackboard_format_type_id
            }
            selectFormat(storedOrder.menu.blackboard_format_id)
            setSelectedBlackboardTypeIdentifier(storedOrder.menu.blackboard_type_id)
        }
        // If the order type has no known brochure type, all three are skipped. Otherwise each one
        // is restored only when that type enables it.
        App.infoApp.getBrochureType(storedOrder.menu.order_type)?.let {
            if (it.parametros.with_comandero)
                selectComanderoStyle(storedOrder.menu.comandero_id, it)
            if (it.parametros.with_pennant_brand)
                setSelectedPennantBrandsStyle(storedOrder.menu.pennant_brand_id)
            if (!it.parametros.menu_format_print_ids.isNullOrEmpty())
                setMenuFormatPrintId(storedOrder.menu.menu_format_print_id)
        }
        brandQrId = storedOrder.menu.brand_qr_id
        brandQrTypeId = storedOrder.menu.brand_qr_type_id
        setQuantityQr(storedOrder.menu.quantity_qr)
        setQuantityQrCircular(storedOrder.menu.quantity_qr_circular)
        // A stored taco QR quantity of 0 is passed as null, the same as none stored.
        setQuantityQrTaco(
            if (storedOrder.menu.quantity_qr_taco != null && storedOrder.menu.quantity_qr_taco == 0)
                null else storedOrder.menu.quantity_qr_taco
        )
        setQuantityQrMethacrylate(storedOrder.menu.quantity_qr_methacrylate)
        setManteleriaQrIncluded(storedOrder.menu.show_qr_other_menu)
        setWithoutPriceBeer(storedOrder.menu.without_price_beer)

        setOrderWithPennants(storedOrder.with_pennant)
        setPennantsWithNoPrice(storedOrder.menu.without_price_pennant)
        setSelectedPennantsStyle(storedOrder.menu.style_pennant_id)
        setSelectedPennantsProductFormats(storedOrder.menu.product_pennant)

        loadOrderBeers(storedOrder.menu.items, productFeaturedId)
        // Null other_drinks leaves the drink and food selection untouched.
        storedOrder.menu.other_drinks?.run {
            for (category in this) {
                // Categories, products and formats are matched by name ignoring case and created
                // when missing. A null category or product name that matches nothing throws at the
                // !! below.
                var categoryDrinkFood = drinksFoods.find {
                    it.name.equals(
                        category.category_name,
                        true
                    )
                }
                categoryDrinkFood = categoryDrinkFood ?: addDrinkFoodCategory(
                    category.category_name!!
                )
                for (product in category.other_products) {
                    var productDrinkFood = categoryDrinkFood.products.find {
                        it.name.equals(
                            product.product_format_name,
                            true
                        )
                    }
                    productDrinkFood = productDrinkFood ?: addDrinkFoodProduct(
                        product.product_format_name!!,
                        categoryDrinkFood
                    )
                    for (price in product.sub_item_prices) {
                        // Both selection and price sit inside this let, so a price with an unknown
                        // type is skipped entirely. A product with no known price type is never
                        // selected.
                        val priceType = PriceType.entries.find {
                            it.identifier == price.price_type
                        }
                        priceType?.let { type ->
                            var formatDrinkFood = drinksFoodsFormats.find {
                                it.name.equals(
                                    price.format_name,
                                    true
                                )
                            }
                            formatDrinkFood = formatDrinkFood ?: addDrinkFoodFormat(
                                price.format_name
                            )
                            selectDrinkFood(
                                true,
                                categoryDrinkFood.id,
                                productDrinkFood.id,
                                formatDrinkFood.id,
                                category.description,
                                product.description
                            )
                            setDrinkFoodPrice(
                                price.price,
                                type,
                                categoryDrinkFood.id,
                                productDrinkFood.id,
                                formatDrinkFood.id
                            )
                        }
                    }
                }
            }
        }
        // Copied into a new mutable list; null when no promotions are stored.
        this.promotions = storedOrder.menu.promotions?.toMutableList()
        this.otherProducts =
            BlackBoardProduct.toOtherProductsList(storedOrder.menu.blackboard_products)
        supportComment = storedOrder.menu.customer.comment_image_logo
    }

    fun loadOrderBeers(brands: List<ItemSaveOrRecoverOrder>, highlightedProductId: Int?) {
        for (storedProduct in brands) {
            val brandId = storedProduct.brand
            // A brand already in the list is not added again, but its stored sub-items below are
            // still selected and priced.
            if (brandsAndProducts.none { it.id == brandId }) {
                _brandsAndProducts.add(
                    Product(
                        brandId,
                        storedProduct.brand_main_id,
                        storedProduct.application_father_id,
                        storedProduct.name,
                        storedProduct.name_sanitice,
                        storedProduct.position,
                        storedProduct.with_logo ?: false,
                        storedProduct.image,
                        storedProduct.amargor,
                        storedProduct.maridaje,
                        storedProduct.maridaje_label,
                        storedProduct.is_main(),
                        storedProduct.is_secondary(),
                        storedProduct.use_color_typology,
                        storedProduct.description,
                        storedProduct.category,
                        App.infoApp.selectedBrochureTypeProductTypes
                            .mapIndexed { index, productType ->
                                productType.toProductFormat(
                                    storedProduct.category?.segment_id,
                                    storedProduct.category?.taste_id
                                ).apply {
                                    // A product type with no stored sub-item gets a negative
                                    // placeholder id. Index 0 gives -1 and index 2 gives -3, so
                                    // each placeholder stays distinct.
                                    id = storedProduct.sub_items
                                        .find { it.product_type == productType.id }?.product
                                        ?: (index + 1) * -1
                                    // Positions are 1-based and follow the order of
                                    // selectedBrochureTypeProductTypes.
                                    position = index + 1
                                }
                            }
                    )
                )
            }

            for (storedSubProduct in storedProduct.sub_items) {
                val productTypeId = storedSubProduct.product
                selectProduct(true, productTypeId, brandId)
                setProductCapacity(storedSubProduct.quantity, productTypeId, brandId)
                setProductNewness(storedSubProduct.is_new(), productTypeId, brandId)
                highlightedProductId?.let {
                    highlightProduct(Pair(brandId, highlightedProductId))
                }

                for (price in storedSubProduct.sub_item_prices) {
                    // Prices whose identifier matches no PriceType are dropped.
                    val priceType = PriceType.entries.find { it.identifier == price.price_type }
                    priceType?.let {
                        setProductPrice(price.price, priceType, productTypeId, brandId)
                    }
                }
            }
        }
        // New brands are appended at the end, so the list is sorted once after all of them are
        // loaded.
        sortBrandsAndProductsList()
    }

    /**
     * A Main line sets the number of main brochures. Any other line sets the blackboard-bar count
     * and the second price type, and with several non-Main lines the last one wins.
     */
    fun loadOrderLines(orderLines: List<OrderLine>) {

        var priceType: PriceType? = null
        var numberOfMainBrochures: Int? = null
        var numberOfPizarraBar: Int? = null

        for (orderLine in orderLines) {
            if (orderLine.price == PriceType.Main.identifier) {
                numberOfMainBrochures = orderLine.quantity
            } else {
                numberOfPizarraBar = orderLine.quantity
                // Null when the line's price identifier matches no PriceType; that null is still
                // passed on as the second price type.
                priceType = PriceType.entries.find { it.identifier == orderLine.price }
            }
        }
        setSelectedSecondPriceType(priceType)
        // Without a Main line the brochure counts are not set at all. With one, the bar count may
        // still be null.
        numberOfMainBrochures?.let {
            setNumberOfBrochures(Pair(numberOfMainBrochures, numberOfPizarraBar))
        }
    }
}
