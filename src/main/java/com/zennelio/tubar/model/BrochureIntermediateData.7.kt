package com.zennelio.tubar.model

import android.util.Log
import com.zennelio.tubar.common.App
import com.zennelio.tubar.common.OrderType
import com.zennelio.tubar.model.drinkfoodlist.Category
import com.zennelio.tubar.model.infoapp.BrochureType
import com.zennelio.tubar.model.ordersave.DrinkFoodCategory
import com.zennelio.tubar.model.ordersave.DrinkFoodPrice
import com.zennelio.tubar.model.ordersave.DrinkFoodProduct
import com.zennelio.tubar.requests.OrderSaveRequest
import com.zennelio.tubar.requests.StoredOrder

/**
 * Process-wide single instance created lazily by BrochureIntermediateData(). reset() swaps in a
 * fresh one, so callers holding an old reference keep the stale state.
 */
class BrochureIntermediateData private constructor() {
    private var selectedLanguageIdentifiers: Pair<Int, Int?>? = null
    private var selectedNumberOfBrochures: Pair<Int, Int>? = null
    private var selectedStyleIdentifier: Int? = null
    private var selectedStyleDigitalIdentifier: Int? = null
    private var selectedPennantsStyleIdentifier: Int? = null
    private var selectedComanderoStyleIdentifier: Int? = null
    private var selectedLogoIdentifiers: Triple<Int, Int, Int>? = null
    private var orderWithPennants: Boolean = false
    var requestDigitalBrochure: Boolean? = null
    var requestDigitalBrochureLastClick: Boolean? = true
    var requestPaperBrochure: Boolean? = null
    var requestPaperBrochureLastClick: Boolean? = null
    var requestBrochureAndQrsPrinting: Boolean? = null
    var withoutPriceBeer = false
    var manteleriaQrIncluded: Boolean? = null

    private val drinkFoodPrices: HashMap<Int, Category> = HashMap()
    /**
     * Read once when the instance is created. reset() builds a new instance that reads it again.
     */
    private var drinksFoods = App.infoApp.drinksFoods

    companion object {
        private var instance: BrochureIntermediateData? = null

        operator fun invoke(): BrochureIntermediateData {
            if (this.instance == null) {
                this.instance =
                    BrochureIntermediateData()
            }
            return this.instance!!
        }
    }

    // When sending to the server, negative ids are left out and names are only kept for entries without a positive id.
    private fun prepareOrderDrinkFoodPrices(drinkFoodPrices: HashMap<Int, Category>, sendingToServer: Boolean = false): List<DrinkFoodCategory> {
        // HashMap iteration order is unspecified, so the output order is arbitrary. The position
        // fields carry the ordering instead.
        val list: MutableList<DrinkFoodCategory> = ArrayList(drinkFoodPrices.size)
        for ((category_id, category) in drinkFoodPrices) {
            val otherProductsList = ArrayList<DrinkFoodProduct>()
            for ((product_id, product) in category.products) {
                val prices = mutableListOf<DrinkFoodPrice>()
                product.formats.forEach { item ->
                    item.value.prices.forEach { (type, price) ->
                        prices.add(
                            DrinkFoodPrice(
                                id = type.identifier,
                                price = price,
                                format_name = item.value.name
                            )
                        )
                    }
                }
                // Falls back to 0 when the category or the product is not found in drinksFoods.
                val product_position = drinksFoods.firstOrNull { it.id == category_id }?.products?.firstOrNull { it.id == product_id }?.position ?: 0
                otherProductsList.add(
                    DrinkFoodProduct(
                        product_format_id = if(sendingToServer && product_id < 0) null else product_id,
                        product_format_name = if(sendingToServer && product_id > 0) null else product.name,
                        position = product_position,
                        name_to_display = product.textToDisplay,
                        other_products = prices
                    )
                )
            }
            val category_position = drinksFoods.firstOrNull { it.id == category_id }?.position ?: 0
            list.add(
                DrinkFoodCategory(
                    category_id = if(sendingToServer && category_id < 0) null else category_id,
                    category_name = if(sendingToServer && category_id > 0) null else category.name,
                    position = category_position,
                    name_to_display = category.textToDisplay,
                    other_products = otherProductsList
                )
            )
        }
        return list
    }

    fun prepareStoredOrderToSendFromList(
        storedOrder: StoredOrder
    ): OrderSaveRequest {
        val order = storedOrder.toOrderSaveRequest()
        return order.copy(
                menu = order.menu.copy(
                    other_drinks = order.menu.other_drinks?.map { category ->
                        category.copy(
                            category_id = category.category_id!!.takeIf { c -> c >= 0 },
                            category_name = category.category_name.takeIf { c -> category.category_id <= 0 },
                            other_products = category.other_products.map { product ->
                                product.copy(
                                    product_format_id = product.product_format_id!!.takeIf { p -> p >= 0 },
                                    product_format_name = product.product_format_name.takeIf { p -> product.product_format_id <= 0 }
                                )
                            }
                        )
                    }
                )
            )
    }
    fun reset(): BrochureIntermediateData {
        val newInstance = BrochureIntermediateData()
        instance = newInstance
        return newInstance
    }
    /**
     * The first id must be a listed language. The second may be null, 0 (meaning no second
     * language) or a listed id. On false the previous selection is left unchanged, and a null
     * language list always gives false.
     */
    fun setLanguageIdentifiers(identifiers: Pair<Int, Int?>): Boolean {
        App.infoApp.cartas.languages?.forEach { language ->
            if(language.id == identifiers.first) {
                (identifiers.second?.let { secondLanguage ->
                    secondLanguage == 0 || App.infoApp.cartas.languages?.any { it.id == secondLanguage } ?: false
                } ?: true).let { secondLanguageFound ->
                    if(secondLanguageFound){
                        this.selectedLanguageIdentifiers = identifiers
                        return true
                    }
                }
            }
        }

        return false
    }
    fun getLanguageIdentifiers(): Pair<Int, Int?>? {
        // Re-checked against the current language list on every read. Returns null without
        // clearing the stored pair once the first id is no longer listed.
        this.selectedLanguageIdentifiers?.let { selected ->
            App.infoApp.cartas.languages?.forEach { language ->
                if (language.id == selected.first) {
                    if (selected.second == null || (selected.second != null && App.infoApp.cartas.languages?.any { it.id == selected.second } == true)) {
                        return selected
                    }
                }

            }
        }

        return null
    }
    fun setNumberOfBrochures(numbers: Pair<Int, Int>): Boolean {
        this.selectedNumberOfBrochures = numbers
        return true
    }
    fun getNumberOfBrochures(): Pair<Int, Int>? {
        return this.selectedNumberOfBrochures
    }
    /**
     * Null clears both style and logos. Any successful selection also clears the logos, since they
     * depend on the style.
     */
    fun selectStyle(styleIdentifier: Int?): Boolean {
        if(styleIdentifier == null) {
            this.selectedStyleIdentifier = null
            this.selectedLogoIdentifiers = null
            return true
        }
        else {
            App.infoApp.selectedBrochureStyles?.forEach { style ->
                if (style.id == styleIdentifier) {
                    this.selectedStyleIdentifier = styleIdentifier
                    this.selectedLogoIdentifiers = null
                    return true
                }
            } ?: return false
        }

        return false
    }
    fun selectStyleDigital(styleIdentifier: Int?): Boolean {
        if(styleIdentifier == null) {
            this.selectedStyleDigitalIdentifier = null
            return true
        }
        else {
            App.infoApp.selectedBrochureStylesDigital.forEach { style ->
                if (style.id == styleIdentifier) {
                    this.selectedStyleDigitalIdentifier = styleIdentifier
                    return true
                }
            }
        }

        return false
    }

    fun selectPennantsStyle(styleIdentifier: Int?) {
        // The pennants style is cleared whenever the selected brochure type does not allow
        // pennants, whatever id is passed.
        if(styleIdentifier == null || App.infoApp.selectedBrochureType?.parametros?.with_pennants != true) {
            this.selectedPennantsStyleIdentifier = null
            return
        } else {
            App.infoApp.pennantBrochureStyles.any {
                it.id == styleIdentifier
            }.let {
                if(it) {
                    this.selectedPennantsStyleIdentifier = styleIdentifier
                } else {
                    this.selectedPennantsStyleIdentifier = null
                }
            }
        }
    }

    fun selectComanderoStyle(styleIdentifier: Int?, brochureType: BrochureType? = null): Boolean {
        // An explicit brochureType takes precedence over the globally selected one. If it does not
        // allow a comandero, nothing changes and false is returned.
        brochureType?.let {
            if(it.parametros.with_comandero != true) {
                return false
            }
        } ?: run {
            if(App.infoApp.selectedBrochureType?.parametros?.with_comandero != true) {
                return false
            }
        }

        if(styleIdentifier == null) {
            this.selectedComanderoStyleIdentifier = null
        } else {
            App.infoApp.cartas.comanderos?.any {
                it.id == styleIdentifier
            }?.let {
                if(it) {
                    this.selectedComanderoStyleIdentifier = styleIdentifier
                } else {
                    return false
                }
            } ?: run {
                this.selectedComanderoStyleIdentifier = null
            }
        }

        return true
    }

    fun getSelectedStyleIdentifier(): Int? {
        // Reading has side effects. The stored id is cleared when the style's type differs from
        // the current order type, or, for PIZARRA, when its blackboard format differs from the
        // selected one. With no order type set, the id is kept. If the style is no longer listed,
        // null is returned but the stored id stays.
        return this.selectedStyleIdentifier?.let { selectedStyleId ->
            App.infoApp.selectedBrochureStyles?.firstOrNull { it.id == selectedStyleId }?.let { style ->
                App.orderType?.let { orderType ->
                    if(style.type_id != orderType.identifier) {
                        this.selectedStyleIdentifier = null
                    } else if(orderType == OrderType.PIZARRA) {
                        val selectedBlackBoardFormat = App.infoApp.selectedBlackBoardFormat
                        if(style.blackboard_format_type_id != selectedBlackBoardFormat?.type_id) {
                            this.selectedStyleIdentifier = null
                        }
                    }
                }
                Log.i("getIdentifier", this.selectedStyleIdentifier.toString())
                this.selectedStyleIdentifier
            }
        }
    }
    fun getSelectedStyleDigitalIdentifier(): Int? {
        // Returns null while the stored id is missing from the digital style list, without
        // clearing it.
        return this.selectedStyleDigitalIdentifier?.let { selectedStyleDigitalId ->
            App.infoApp.selectedBrochureStylesDigital.firstOrNull { it.id == selectedStyleDigitalId }?.let { style ->
                style.id
            }
        }
    }

    fun getOrderWithPennants(): Boolean {
        // The stored flag only counts while the selected brochure type allows pennants.
        return if(App.infoApp.selectedBrochureType?.parametros?.with_pennants != true) {
            false
        } else {
            this.orderWithPennants
        }
    }

    fun setOrderWithPennants(value: Boolean?) {
        // Null value or an unknown or disallowed brochure type store false. For example, value =
        // true with with_pennants = null gives false.
        this.orderWithPennants = App.infoApp.selectedBrochureType?.parametros?.with_pennants?.let { allowed ->
            allowed && (value ?: false)
        } ?: false
    }
}
