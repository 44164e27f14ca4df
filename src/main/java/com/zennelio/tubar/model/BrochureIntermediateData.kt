package com.zennelio.tubar.model

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zennelio.tubar.common.App
import com.zennelio.tubar.common.OrderType
import com.zennelio.tubar.enums.Sort
import com.zennelio.tubar.model.drinkfoodlist.Category
import com.zennelio.tubar.model.infoapp.BlackboardFormatType
import com.zennelio.tubar.model.infoapp.DrinkFoodCategory
import com.zennelio.tubar.model.infoapp.OtherFormat
import com.zennelio.tubar.model.infoapp.Product
import com.zennelio.tubar.model.ordersave.MenuPromotion
import com.zennelio.tubar.model.ordersave.MenuStyleAttribute
import com.zennelio.tubar.model.otherproductslist.OtherProduct
import com.zennelio.tubar.model.wine.WineCategory
import com.zennelio.tubar.utils.TuBarSharedPreferences
import java.util.EnumMap

/**
 * Temporary data information between two fragments during the ordering flow for printed brochures.
 * It contains an instance of the class data to avoid recreation, must be used a singleton
 */
class BrochureIntermediateData private constructor() {

    companion object {
        /**
         * The constructor is private, so this is the only way to obtain an instance. Assigning a
         * fresh one discards every selection at once.
         */
        var instance: BrochureIntermediateData = BrochureIntermediateData()
    }

    /**
     * Data relevant information:
     */
    //Brochure selection
    var selectedNumberOfBrochures: Pair<Int?, Int?>? = null
    var withoutPriceBeer: Boolean = false
    private var withOtherProduct: Boolean = false

    //Styles identifiers
    var selectedStyleIdentifier: Int? = null
    var selectedStyleClassificationPos: Int? = null
    /**
     * Both style types are present from the start with null positions, so lookups by either key
     * find an entry.
     */
    var selectedStyleSubtypePos: MutableMap<StyleType, Int?> = mutableMapOf(
        StyleType.DEFAULT to null,
        StyleType.DIGITAL to null
    )
    var selectedStyleDigitalClassificationPos: Int? = null
    private var selectedPennantBrandsStyleIdentifier: Int? = null
    private var selectedPennantsStyleIdentifier: Int? = null
    /**
     * This has a fixed length of eight slots, all null until set.
     */
    private var selectedPennantsProductFormats: Array<Int?> =
        kotlin.arrayOfNulls(8)
    private var selectedStyleDigitalIdentifier: Int? = null

    //Digital styles
    var formatVisualizeId: Int? = null
    var wineFormatVisualizeId: Int? = null
    private var selectedMenuFormatPrintId: Int? = null
    private var selectedComanderoStyleIdentifier: Int? = null

    //Language and logo
    private var selectedLanguageIdentifiers:  Pair<Int?, Int?>? = null
    private var selectedLogoIdentifiers: Triple<Int?, Int?, Int?>? = null
    private var selectedFormatIdentifier: Int? = null
    private var preferredBrandsAdviceFirstTimeOpened = false

    //Request QR & Methacrylate
    var brandQrId: Int? = null
    var brandQrTypeId: Int? = null
    private var brandQrsDemanded = false
    private var selectedBrandQrSubtypesQuantities: Map<Int, Int>? = null
    private var quantityQr: Int? = null
    private var quantityQrMethacrylate: Int? = null
    private var quantityQrTaco: Int? = null
    private var quantityQrCircular: Int? = null
    private var manteleriaQrIncluded: Boolean? = null
    /**
     * Read from App.infoApp when the instance is created, so a later catalogue refresh is not
     * reflected until this is reassigned.
     */
    var drinksFoodsFormats: List<OtherFormat> = App.infoApp.drinkFoodsFormats
    private var selectedSecondPriceType: PriceType? = null
    private var menuStyleAttributes: List<MenuStyleAttribute>? = null
    private var menuDigitalStyleAttributes: List<MenuStyleAttribute>? = null
    private var promotions: List<MenuPromotion>? = null
    private var pennantsWithNoPrice: Boolean = false
    private var supportComment: String? = null
    private var otherProducts: MutableList<OtherProduct> = ArrayList()
    private var copyBeer: Boolean = false
    private var copyOtherProduct: Boolean = false
    private var copyOrderOnlineId: Int? = null
    private var menuHolderQuantity: Int? = null
    private var sendToCustomer: Boolean = false
    private var configurationFragmentSearchCustomer: Customer? = null
    var customerInformation: Customer? = null
    private var sendToCustomerPersonalized: Boolean = false
    private var selectedBlackboardFormatType: BlackboardFormatType? = null
    private var selectedBlackboardTypeIdentifier: Int? = null

    //Brochure and qrs print
    private var orderWithPennants: Boolean = false
    private var requestBrochureAndQrsPrinting: Boolean? = null
    private var requestPaperBrochure: Boolean? = null
    private var requestDigitalBrochure: Boolean? = null
    private var requestPaperBrochureLastClick: Boolean? = null
    /**
     * This starts as true while the paper counterpart starts as null.
     */
    private var requestDigitalBrochureLastClick: Boolean? = true

    //Brands & products selection
    private var _brandsAndProducts: MutableList<Product> = getInitialBrandsAndProducts()

    /**
     * LinkedHashMap keeps brands in the order they were selected, and the filtered getters
     * preserve that order.
     */
    private var _selectedBrands: MutableMap<Int, HashSet<Int>> = LinkedHashMap() //brand_id to product_ids
    private var _brandPrices: MutableMap<Int, HashMap<Int, EnumMap<PriceType, Double>>> =
        LinkedHashMap() //brand_id to product_ids to price
    private var _productCapacities: MutableMap<Int, HashMap<Int, Int>> =
        LinkedHashMap() //brand_id to product_ids to capacities

    /**
     * Keyed by Int here, while winePrices is keyed by String and keeps insertion order.
     */
    val drinkFoodPrices: HashMap<Int, Category> = HashMap()
    /**
     * Like drinksFoodsFormats, this holds the catalogue list captured at construction.
     */
    var drinksFoods: List<DrinkFoodCategory> = App.infoApp.drinksFoods
    val winePrices: MutableMap<String, WineCategory> = LinkedHashMap()

    // Product Id -> Product Format Id -> true/false
    private var newProducts: HashMap<Int, HashMap<Int, Boolean>> = HashMap()

    /**
     * Read from shared preferences only on first access and then kept in memory, so later writes
     * to that preference are not seen here. A missing entry falls back to an empty JSON map, and a
     * null parse result falls back to an empty map.
     */
    private val netPrices: HashMap<Int, HashMap<Int, Double>> by lazy {
        val gson = Gson()
        val type = object : TypeToken<HashMap<Int, HashMap<Int, Double>>>() {}.type
        gson.fromJson<HashMap<Int, HashMap<Int, Double>>>(
            com.zennelio.tubar.App.appContext.getSharedPreferences(
                "TuBarPreferences",
                Context.MODE_PRIVATE
            ).getString(
                TuBarSharedPreferences.PRODUCTS_NET_PRICES.value,
                gson.toJson(HashMap<Int, HashMap<Int, Double>>())
            ),
            type
        ) ?: HashMap()
    }

    private var highlightedBrandId: Int? = null
    private var pricesFragmentFirstTimeOpenedWithHighlightableProducts: Boolean = true
    private var highlightedElement: Pair<Int, Int>? = null
    private var pricesFragmentPricesListSortBy: Sort.By = Sort.By.BRAND
    /**
     * This is nullable, so a null direction can be stored alongside the BRAND default for sorting.
     */
    private var pricesFragmentPricesListSortDirection: Sort.Direction? = Sort.Direction.ASC

    private fun getInitialBrandsAndProducts(): MutableList<Product> {
        return App.infoApp.productsWithProductFormats.toMutableList()
    }

    /**
     * Only brand and product state is reset. Prices for drinks, foods and wines, and every other
     * selection, keep their values.
     */
    fun resetToInitialBrandsAndProducts() {

        _brandsAndProducts = getInitialBrandsAndProducts()
        _selectedBrands = LinkedHashMap()
        _brandPrices = LinkedHashMap()
        _productCapacities = LinkedHashMap()
        newProducts = HashMap()
    }

    /**
     * The stored format is checked against the current catalogue on every read. Outside PIZARRA,
     * or if its id is no longer listed, this returns null without clearing the field.
     */
    fun getSelectedBlackboardFormatType(): BlackboardFormatType? {

        return when {
            selectedBlackboardFormatType != null && App.orderType == OrderType.PIZARRA -> {
                if (App.infoApp.blackboardFormatTypes.firstOrNull {
                        it.id == selectedBlackboardFormatType?.id
                    } != null)
                    this.selectedBlackboardFormatType
                else
                    null
            }

            else -> {
                null
            }
        }
    }

    /**
     * Outside PIZARRA the format is cleared and false is returned. A null id clears the selection
     * and counts as success.
     */
    fun setBlackboardFormatType(id: Int?): Boolean =
        if (App.orderType != OrderType.PIZARRA) {
            selectedBlackboardFormatType = null
            false
        } else {
            id?.let {

                selectedBlackboardFormatType = App.infoApp.blackboardFormatTypes
                    .firstOrNull {
                        it.id == id
                    }
                // An unknown identifier leaves no format selected and reports failure
                selectedBlackboardFormatType != null
            } ?: run {

                selectedBlackboardFormatType = null
                true
            }
        }

    /**
     * Outside PIZARRA this is always null, whatever was stored.
     */
    fun getSelectedBlackboardTypeIdentifier(): Int? {
        return when {
            App.orderType != OrderType.PIZARRA -> {
                null
            }
            else -> {
                this.selectedBlackboardTypeIdentifier
            }
        }
    }

    /**
     * Outside PIZARRA the stored value is forced to null, so a value set in another order type is
     * not kept.
     */
    fun setSelectedBlackboardTypeIdentifier(value: Int?) {
        selectedBlackboardTypeIdentifier = when {
            App.orderType != OrderType.PIZARRA -> {
                null
            }

            else -> {
                value
            }
        }
    }

    fun getSelectedComanderoStyleIdentifier(): Int? {
        return this.selectedComanderoStyleIdentifier
    }

    /**
     * With no selected brochure type this returns an empty list. Products are copied before their
     * format lists are replaced, so _brandsAndProducts itself is never narrowed or reordered.
     */
    fun getBrandsAndProducts(): MutableList<Product> {
        val selectedBrochureType = App.infoApp.getSelectedBrochureType()
        selectedBrochureType?.let {
            var result = this._brandsAndProducts
                // Filter by application father
                .filter { product ->
                    product.application_father_id == selectedBrochureType.application_father_id
                }

            // Filter by includes
            if (selectedBrochureType.parametros.product_include_ids.isNotEmpty()) {
                result = result.mapNotNull { product ->
                    val newProductList = product.productlist?.filter { productFormat ->
                        selectedBrochureType.parametros.product_include_ids.any { it == productFormat.id }
                    }
                    if (newProductList.isNullOrEmpty()) {
                        null
                    } else {
                        product.copy(productlist = newProductList)
                    }
                }
            }

            // Create the final version for us
            return result
                // Properly copy the product formats again to preserve the original one
                .map { product ->
                    product.copy(
                        productlist = product.productlist?.sortedWith(ProductFormatOrder())
                    )
                }
                // Order products
                .sortedWith(ProductOrder())
                .toMutableList()
        } ?: run {
            return mutableListOf()
        }
    }

    /**
     * Returns a new map in the original selection order. Without an include list, its HashSet
     * values are the same instances held in _selectedBrands.
     */
    fun getSelectedBrands(): Map<Int, HashSet<Int>> {
        val selectedBrochureType = App.infoApp.getSelectedBrochureType()
        selectedBrochureType?.let {
            var result = this._selectedBrands
                // Filter by application father
                .filter { product ->
                    selectedBrochureTypeBrandsFilter(
                        product.key,
                        selectedBrochureType.application_father_id
                    )
                }

            // Filter by includes
            if (selectedBrochureType.parametros.product_include_ids.isNotEmpty()) {
                result = result.toList()
                    .mapNotNull { productEntry ->
                        val newProductFormatList = productEntry.second.filter { productFormatId ->
                            selectedBrochureType.parametros.product_include_ids.any { it == productFormatId }
                        }
                        if (newProductFormatList.isEmpty()) {
                            null
                        } else {
                            Pair(productEntry.first, HashSet(newProductFormatList))
                        }
                    }
                    .toMap()
            }

            return result
        } ?: run {
            return mapOf()
        }
    }

    fun numberOfSelectedBrands(): Int {

        return this.getSelectedBrands()
            .size
    }

    /**
     * Follows the same rules as getSelectedBrands: brands outside the brochure type's application
     * father are dropped. Under an include list, only the listed format ids are kept, and brands
     * left empty are removed.
     */
    fun getBrandPrices(): Map<Int, Map<Int, EnumMap<PriceType, Double>>> {
        val selectedBrochureType = App.infoApp.getSelectedBrochureType()
        selectedBrochureType?.let {
            var result = this._brandPrices
                // Filter by application father
                .filter { product ->
                    selectedBrochureTypeBrandsFilter(
                        product.key,
                        selectedBrochureType.application_father_id
                    )
                }

            // Filter by includes
            if (selectedBrochureType.parametros.product_include_ids.isNotEmpty()) {
                result = result.toList()
                    .mapNotNull { productEntry ->
                        val newProductFormat = productEntry.second.filterKeys {
                            selectedBrochureType.parametros.product_include_ids.any { productFormatInclude -> productFormatInclude == it }
                        } as HashMap<Int, EnumMap<PriceType, Double>>
                        if (newProductFormat.isEmpty()) {
                            null
                        } else {
                            Pair(productEntry.first, newProductFormat)
                        }
                    }
                    .toMap()
            }

            return result
        } ?: run {
            return mapOf()
        }
    }


    /**
     * Uses the same filtering as getBrandPrices, applied to capacities per format.
     */
    fun getProductCapacities(): Map<Int, Map<Int, Int>> {
        val selectedBrochureType = App.infoApp.getSelectedBrochureType()
        selectedBrochureType?.let {
            var result = this._productCapacities
                // Filter by application father
                .filter { product ->
                    selectedBrochureTypeBrandsFilter(
                        product.key,
                        selectedBrochureType.application_father_id
                    )
                }

            // Filter by includes
            if (selectedBrochureType.parametros.product_include_ids.isNotEmpty()) {
                result = result.toList()
                    .mapNotNull { productEntry ->
                        val newProductFormat = productEntry.second.filterKeys {
                            selectedBrochureType.parametros.product_include_ids.any { productFormatInclude -> productFormatInclude == it }
                        } as HashMap<Int, Int>
                        if (newProductFormat.isEmpty()) {
                            null
                        } else {
                            Pair(productEntry.first, newProductFormat)
                        }
                    }
                    .toMap()
            }

            return result
        } ?: run {
            return mapOf()
        }
    }

    /**
     * A selection entry survives only if its brand is still in the filtered catalogue. A brand
     * whose formats are all dropped by the include list is therefore removed too. The catalogue is
     * rebuilt and re-sorted on every call, so this repeats once per filtered entry.
     */
    private fun selectedBrochureTypeBrandsFilter(
        selectedBrandId: Int,
        applicationFatherId: Int
    ): Boolean {
        return this.getBrandsAndProducts().firstOrNull {
            it.id == selectedBrandId
        }?.application_father_id == applicationFatherId
    }
}
