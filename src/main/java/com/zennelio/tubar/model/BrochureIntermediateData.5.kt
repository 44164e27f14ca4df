package com.zennelio.tubar.model

import android.content.Context
import com.zennelio.tubar.R
import com.zennelio.tubar.common.App
import com.zennelio.tubar.common.OrderType
import com.zennelio.tubar.enums.OrderSaveType
import com.zennelio.tubar.model.drinkfoodlist.Category
import com.zennelio.tubar.model.ordersave.MenuPromotion
import com.zennelio.tubar.model.ordersave.MenuSendOrder
import com.zennelio.tubar.model.ordersave.MenuStyleAttribute
import com.zennelio.tubar.model.ordersave.OrderLine
import com.zennelio.tubar.model.ordersave.StyleLogotypePosition
import com.zennelio.tubar.model.otherproductslist.OtherProduct
import com.zennelio.tubar.requests.OrderSaveRequest
import java.util.HashMap

class BrochureIntermediateData {
    //region   VARIABLES

    private var selectedFormatIdentifier: Int? = null
    private var menuDigitalStyleAttributes: List<MenuStyleAttribute>? = null
    private val drinkFoodPrices = HashMap<Int, Category>()
    private var customerInformation: Customer?      = null
    private var sendToCustomer: Boolean             = false
    private var sendToCustomerPersonalized: Boolean = false
    private var promotions: List<MenuPromotion>? = null
    private var copyBeer: Boolean                   = false
    private var copyOrderOnlineId: Int?             = null
    private var menuStyleAttributes: List<MenuStyleAttribute>? = null
    private var selectedLogoIdentifiers: Triple<Int, Int, Int>? = null

    private var formatVisualizeId: Int? = null
    private var wineFormatVisualizeId: Int? = null
    private var brandQrId: Int? = null
    private var brandQrTypeId: Int? = null

    //endregion

    //region  CHECK PRICE WITHOUT PRINT

    fun checkMaximumPrices(context: Context): List<String> {
        val wrongPrices = ArrayList<String>()
        // Prices are only checked when beer prices are required or shown
        val checkPrices = App.infoApp.requiredPriceBeer || !getWithoutPriceBeer()

        getBrandPrices().forEach { (brandId, brandFormats) ->
            val brand = getBrandsAndProducts().find { it.id == brandId }
            if (brand != null) {
                brandFormats.forEach { (formatId, formatPrices) ->
                    val format = brand.productlist!!.find { it.id == formatId }
                    if (format != null) {
                        // When prices need no check, brands and formats are still looked up, so an
                        // unknown one is reported anyway.
                        if (checkPrices) {
                            formatPrices.forEach { (priceType, price) ->
                                if (price > format.price_maximum_avise) {
                                    val brochurePrice = App.infoApp.cartas.precios!!.find { it.id == priceType.identifier }
                                    // A price type missing from the configured list is reported
                                    // under the name "Principal".
                                    val priceName = brochurePrice?.name ?: "Principal"
                                    // For example, 2.5 becomes "… : 2.50€". The default locale
                                    // decides the decimal separator.
                                    val formatPrice = String.format(brand.name + " / " + format.icon + " / " + priceName + " : %.2f€", price)
                                    wrongPrices.add(formatPrice)
                                }
                            }
                        }
                    } else {
                        wrongPrices.add(context.getString(R.string.validation_no_conseguido_validar_formato_marca))
                        // Stops at the first format that cannot be resolved, so later brands go
                        // unchecked and only the price messages gathered so far come before this
                        // one.
                        return wrongPrices
                    }
                }
            } else {
                wrongPrices.add(context.getString(R.string.validation_no_conseguido_validar_marca))
                // Stops at the first unknown brand; any price messages collected earlier stay in
                // the returned list.
                return wrongPrices
            }
        }

        return wrongPrices
    }

    //endregion
    
    //region PREPARE SEND ORDER

    fun prepareOrderToSend(
        context: Context,
        orderSaveType: OrderSaveType,
        brochureName: String? = null,
        printMySelf : Boolean = false
    ): OrderSaveRequest {
        // Only SAVE re-runs validation. Callers must have cleared every validation message first,
        // or this throws IllegalStateException.
        if (orderSaveType == OrderSaveType.SAVE) {
            val validations = validateOrder(context)
            if(validations.isNotEmpty()){
                throw IllegalStateException("Validations not done previously.")
            }
        }

        val languageIdentifiers = getLanguageIdentifiers()
        // Throws if the order type has not been set.
        val circuit = App.orderType!!
        // Without a brochure count, both quantities fall back to zero.
        val copies = getNumberOfBrochures() ?: Pair(0, 0)

        //region ORDER LINES
        val orderLines = arrayListOf<OrderLine>()
        // The main price line is always sent, even with zero copies.
        orderLines.add(OrderLine(PriceType.Main.identifier, copies.first))
        val secondPriceType = getSelectedSecondPriceType()
        // A second line is added only when both a second price type and its copy count exist.
        if (secondPriceType != null && copies.second != null) {
            orderLines.add(OrderLine(secondPriceType.identifier, copies.second!!))
        }

        //endregion
        val selectedFormat = if (circuit == OrderType.PIZARRA) selectedFormatIdentifier else null

        //region CUSTOMER
        val customer = if (listOf(
                OrderSaveType.PREV,
                OrderSaveType.ORDER_INFORMATION_PRICE
            ).contains(orderSaveType)
        ) {
            // For PREV and ORDER_INFORMATION_PRICE, a copy with promotoraImplantadora cleared is
            // sent, and the stored customer is left unchanged. In every case customerInformation
            // must be set, or this throws.
            customerInformation!!.copy(
                promotoraImplantadora = null
            )
        } else {
            customerInformation!!
        }
        //endregion

        //region ORDER SAVE

        val styleAttributes = ((getMenuStyleAttributes() ?: emptyList()) +
                (getMenuDigitalStyleAttributes() ?: emptyList())).takeIf { it.isNotEmpty() }

        // getRequestPaperBrochure, getRequestDigitalBrochure and getRequestBrochureAndQrsPrinting
        // must all be non-null here, or building the request throws.
        return OrderSaveRequest(
            orderSaveType.id,
            brochureName,
            getRequestPaperBrochure()!!,
            getRequestDigitalBrochure()!!,
            getRequestBrochureAndQrsPrinting()!!,
            getOrderWithPennants(),
            printMySelf,
            getWithOtherProduct(),
            copyBeer,
            getCopyOtherProduct(),
            copyOrderOnlineId,
            orderLines,
            MenuSendOrder(
                circuit.identifier,
                getSelectedStyleIdentifier(),
                getSelectedStyleDigitalIdentifier(),
                if (getOrderWithPennants()) getSelectedPennantsStyle()?.id else null,
                languageIdentifiers?.first ?: 0,
                languageIdentifiers?.second,
                getProductHighlighted()?.second,
                getHighlightedBrandId(),
                getSelectedMenuFormatPrintId(),
                getSelectedBlackboardFormatType()?.id,
                selectedFormat,
                getSelectedBlackboardTypeIdentifier(),
                getSelectedComanderoStyleIdentifier(),
                if (App.infoApp.withPennantBrands) getSelectedPennantBrandsStyle()?.id else null,
                formatVisualizeId,
                wineFormatVisualizeId,
                brandQrId,
                brandQrTypeId,
                getQuantityQr(),
                getQuantityQrCircular(),
                getQuantityQrTaco(),
                getQuantityQrMethacrylate(),
                getManteleriaQrIncluded(),
                getWithoutPriceBeer(),
                if (getOrderWithPennants()) getWithoutPriceBeer() || getPennantsWithNoPrice() else null,
                getMenuHolderQuantity(),
                styleAttributes,
                sendToCustomer,
                sendToCustomerPersonalized,
                customer,
                selectedLogoIdentifiers?.let {
                    // The triple's order fixes the positions: first to 1, second to 2, third to 3.
                    listOf(
                        StyleLogotypePosition(it.first, 1),
                        StyleLogotypePosition(it.second, 2),
                        StyleLogotypePosition(it.third, 3)
                    )
                },
                prepareSendOrderBrandPrices(getBrandPrices()),
                prepareSaveOrRecoverOrderProductPennant(),
                prepareOrderDrinkFoodPrices(drinkFoodPrices, true),
                promotions,
                if (App.infoApp.blackboardWithProductList()) OtherProduct.toBlackboardList(getOtherProducts()) else null
            )
        )
        //endregion
    }

    //endregion

}
