/*
 * Keeps one shared working copy of a brochure order and turns it into request payloads. Screens
 * write choices through setters that check them against App.infoApp and App.orderType, and most
 * getters check again on every read. A choice the current brochure type no longer offers therefore
 * reads as null or false, usually without being erased. loadOrderInformation rebuilds the state
 * from a StoredOrder through those same setters, in an order where each setter's precondition
 * already holds. validateOrder collects user-facing errors, prepareOrderToSend builds an
 * OrderSaveRequest, and prepareOrderToSaveOrRecover builds a StoredOrder for local storage.
 */
package com.zennelio.tubar.model

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zennelio.tubar.R
import com.zennelio.tubar.adapters.PennantsProductFormatCarouselAdapter
import com.zennelio.tubar.common.App
import com.zennelio.tubar.common.OrderType
import com.zennelio.tubar.enums.BrandProperty
import com.zennelio.tubar.enums.BrandQrSubtype
import com.zennelio.tubar.enums.OrderSaveType
import com.zennelio.tubar.enums.Sort
import com.zennelio.tubar.extensions.sanitize
import com.zennelio.tubar.model.drinkfoodlist.Category
import com.zennelio.tubar.model.drinkfoodlist.CategoryList
import com.zennelio.tubar.model.drinkfoodlist.Format
import com.zennelio.tubar.model.drinkfoodlist.FormatList
import com.zennelio.tubar.model.drinkfoodlist.Product as DrinkFoodListProduct
import com.zennelio.tubar.model.drinkfoodlist.ProductList
import com.zennelio.tubar.model.infoapp.BlackboardFormatType
import com.zennelio.tubar.model.infoapp.BrochureStyle
import com.zennelio.tubar.model.infoapp.BrochureType
import com.zennelio.tubar.model.infoapp.BrochureTypeParameters
import com.zennelio.tubar.model.infoapp.Category as InfoAppCategory
import com.zennelio.tubar.model.infoapp.DrinkFoodCategory
import com.zennelio.tubar.model.infoapp.DrinkFoodProduct
import com.zennelio.tubar.model.infoapp.DynamicAttribute
import com.zennelio.tubar.model.infoapp.OtherFormat
import com.zennelio.tubar.model.infoapp.PennantBrand
import com.zennelio.tubar.model.infoapp.Product
import com.zennelio.tubar.model.infoapp.ProductFormat
import com.zennelio.tubar.model.ordersave.BlackBoardProduct
import com.zennelio.tubar.model.ordersave.DrinkFoodCategory as OrderDrinkFoodCategory
import com.zennelio.tubar.model.ordersave.DrinkFoodPrice
import com.zennelio.tubar.model.ordersave.DrinkFoodProduct as OrderDrinkFoodProduct
import com.zennelio.tubar.model.ordersave.ItemSaveOrRecoverOrder
import com.zennelio.tubar.model.ordersave.ItemSendOrder
import com.zennelio.tubar.model.ordersave.MenuPromotion
import com.zennelio.tubar.model.ordersave.MenuSaveAndRecoverOrder
import com.zennelio.tubar.model.ordersave.MenuSendOrder
import com.zennelio.tubar.model.ordersave.MenuStyleAttribute
import com.zennelio.tubar.model.ordersave.OrderLine
import com.zennelio.tubar.model.ordersave.ProductPennant
import com.zennelio.tubar.model.ordersave.StyleLogotypePosition
import com.zennelio.tubar.model.ordersave.SubItemPrice
import com.zennelio.tubar.model.ordersave.SubItemSaveOrRecoverOrder
import com.zennelio.tubar.model.ordersave.SubItemSendOrder
import com.zennelio.tubar.model.otherproductslist.OtherProduct
import com.zennelio.tubar.model.wine.WineCategory
import com.zennelio.tubar.requests.OrderSaveRequest
import com.zennelio.tubar.requests.StoredOrder
import com.zennelio.tubar.utils.LocaleComparator
import com.zennelio.tubar.utils.TuBarSharedPreferences
import java.util.EnumMap
import java.util.HashMap
import java.util.LinkedHashMap
import kotlin.Pair
import kotlin.Triple

/**
 * Temporary data information between two fragments during the ordering flow for printed brochures.
 * It contains an instance of the class data to avoid recreation, must be used a singleton
 *
 * Working state of a brochure order; loadOrderInformation fills it from a StoredOrder.
 * Holds the choices for one brochure order; validation reads them together with the shared
 * App.infoApp configuration.
 * Collects the brochure order selections and turns them into the payloads for storing an order
 * (StoredOrder) and for sending brand prices.
 */
class BrochureIntermediateData private constructor() {

    companion object {

        /**
         * Number of pennant slots. The pennant format array is created and reset with this size,
         * and stored pennant positions 1 to 8 map to indexes 0 to 7.
         */
        private const val DEFAULT_PENNANTS_FORMATS_COUNT = 8

        /**
         * Holds the shared instance; it stays null until invoke first runs.
         */
        private var current: BrochureIntermediateData? = null

        /**
         * The constructor is private, so this is the only way to obtain an instance. Assigning a
         * fresh one discards every selection at once.
         * Its JVM getter is named instance() so that it does not clash with getInstance() below.
         */
        @get:JvmName("instance")
        var instance: BrochureIntermediateData
            get() = invoke()
            set(value) {
                // Replacing the instance does not touch objects already obtained from it, so
                // callers that kept the old reference keep reading the old selections.
                current = value
            }

        /**
         * Creates the instance on first use. The field initialisers read App.infoApp (catalogue
         * products, drink and food categories, formats), so the configuration must be loaded
         * before the first call.
         */
        operator fun invoke(): BrochureIntermediateData {
            if (this.current == null) {
                this.current =
                    BrochureIntermediateData()
            }
            return this.current!!
        }

        /**
         * The same instance as [instance], for callers that ask for it as getInstance().
         */
        @JvmStatic
        fun getInstance(): BrochureIntermediateData = invoke()
    }

    /**
     * Data relevant information:
     */
    //Brochure selection
    private var selectedNumberOfBrochures: Pair<Int, Int?>? = null
    /**
     * When true the order goes without beer prices. validateOrder and checkMaximumPrices then skip
     * price checks unless App.infoApp.getRequiredPriceBeer() is true, and pennants can no longer
     * be flagged as separately priceless.
     */
    var withoutPriceBeer: Boolean = false

    //Styles identifiers
    private var selectedStyleIdentifier: Int? = null
    var selectedStyleClassificationPos: Int? = null
    var selectedStyleSubtypePos: MutableMap<StyleType, Int?> = mutableMapOf(
        StyleType.DEFAULT to null,
        StyleType.DIGITAL to null
    )
    var selectedStyleDigitalClassificationPos: Int? = null
    private var selectedPennantBrandsStyleIdentifier: Int? = null
    private var selectedPennantsStyleIdentifier: Int? = null
    /**
     * One slot per pennant position, each holding a product format id or null. Stored orders fill
     * the slots by 1-based position, and the carousel fills them by 0-based index.
     */
    private var selectedPennantsProductFormats: Array<Int?> =
        arrayOfNulls(DEFAULT_PENNANTS_FORMATS_COUNT)
    private var selectedStyleDigitalIdentifier: Int? = null

    //Digital styles
    var formatVisualizeId: Int? = null
    var wineFormatVisualizeId: Int? = null
    /**
     * Raw menu print format choice. getSelectedMenuFormatPrintId returns it only while App.infoApp
     * still lists that format.
     */
    private var selectedMenuFormatPrintId: Int? = null
    private var selectedComanderoStyleIdentifier: Int? = null

    //Language and logo
    private var selectedLanguageIdentifiers: Pair<Int, Int?>? = null
    /**
     * Three logo ids for positions 1, 2 and 3. Every id must belong to the selected paper style's
     * logos, and selecting or clearing a style clears them.
     */
    private var selectedLogoIdentifiers: Triple<Int, Int, Int>? = null
    /**
     * Blackboard format id. Both payload builders send it only when the order type is PIZARRA.
     */
    private var selectedFormatIdentifier: Int? = null

    //Request QR & Methacrylate
    var brandQrId: Int? = null
    var brandQrTypeId: Int? = null
    var manteleriaQrIncluded: Boolean? = null
    /**
     * Drink and food formats read from App.infoApp when the instance is built. addDrinkFoodFormat
     * appends negative-id formats and replaces this list with a copy sorted by id.
     */
    var drinksFoodsFormats: MutableList<OtherFormat> = App.infoApp.getDrinkFoodsFormats()
    /**
     * Optional second price type next to PriceType.Main. While it is set, every newly selected
     * brand format and drink-food format gets a 0.0 price slot for it, and setProductPrice only
     * accepts types that already have such a slot.
     */
    private var selectedSecondPriceType: PriceType? = null
    var promotions: MutableList<MenuPromotion>? = null
    /**
     * Stored value behind getPennantsWithNoPrice. Both that getter and its setter force false
     * unless pennants are allowed, ordered and the whole order keeps beer prices.
     */
    private var pennantsWithNoPrice: Boolean = false
    private var supportComment: String? = null
    /**
     * Must be non-null before either payload is built, because both builders read it with !!.
     */
    var customerInformation: Customer? = null
    /**
     * Only honoured for PIZARRA orders. The getter also drops it once App.infoApp no longer lists
     * a format type with the same id.
     */
    private var selectedBlackboardFormatType: BlackboardFormatType? = null
    private var selectedBlackboardTypeIdentifier: Int? = null

    //Brochure and qrs print
    private var orderWithPennants: Boolean = false
    /**
     * Nullable flags set by the order screens. Both payload builders read requestPaperBrochure,
     * requestDigitalBrochure and requestBrochureAndQrsPrinting with !!, so all three must be set
     * before building.
     */
    var requestBrochureAndQrsPrinting: Boolean? = null
    var requestPaperBrochure: Boolean? = null
    var requestDigitalBrochure: Boolean? = null
    /**
     * The LastClick copies are loaded with the same stored values as the matching request flags.
     */
    var requestPaperBrochureLastClick: Boolean? = null
    var requestDigitalBrochureLastClick: Boolean? = true

    //Brands & products selection
    private var _brandsAndProducts: MutableList<Product> = getInitialBrandsAndProducts()

    /**
     * Maps a brand id to its selected format ids. A brand key exists only while at least one
     * format is selected, because selectProduct removes the key when its set becomes empty.
     */
    private var _selectedBrands: MutableMap<Int, HashSet<Int>> = LinkedHashMap() //brand_id to product_ids
    /**
     * Maps brand id to format id to a price per price type. Each selected format has an entry,
     * seeded by selectProduct with 0.0 for Main and for the second type;
     * setSelectedSecondPriceType swaps the second slot in place.
     */
    private var _brandPrices: MutableMap<Int, HashMap<Int, EnumMap<PriceType, Double>>> =
        LinkedHashMap() //brand_id to product_ids to price
    /**
     * Capacities for formats whose quantity_can_edit is true. setProductCapacity adds the entries;
     * deselecting a format does not remove them, and resetToInitialBrandsAndProducts clears them
     * all.
     */
    private var _productCapacities: MutableMap<Int, HashMap<Int, Int?>> =
        LinkedHashMap() //brand_id to product_ids to capacities

    /**
     * Drink and food selections keyed by category id, then product id, then format id, with each
     * format holding its prices per price type. Ids below zero are entries created locally by the
     * add methods.
     */
    val drinkFoodPrices: HashMap<Int, Category> = HashMap()
    /**
     * Catalogue of drink and food categories from App.infoApp, extended with locally added
     * categories and products. selectDrinkFood and setDrinkFoodPrice only accept ids found here.
     */
    var drinksFoods: MutableList<DrinkFoodCategory> = App.infoApp.getDrinksFoods()
    /**
     * Wine prices keyed by a string. Within this class only setSelectedSecondPriceType changes
     * them, by swapping the second price slot.
     */
    val winePrices: MutableMap<String, WineCategory> = LinkedHashMap()

    // Product Id -> Product Format Id -> true/false
    private var newProducts: HashMap<Int, HashMap<Int, Boolean>> = HashMap()

    /**
     * Net prices per brand id and format id, loaded lazily from the TuBarPreferences file on first
     * access. When nothing is stored, the default is the JSON of an empty map, and a null parse
     * result also falls back to an empty map. Changes stay in memory until storeProductsNetPrices
     * writes them back.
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

    /**
     * Starts from the full App.infoApp catalogue with its product formats, copied into a mutable
     * list so locally created products can be appended.
     */
    private fun getInitialBrandsAndProducts(): MutableList<Product> {
        return App.infoApp.getProductsWithProductFormats().toMutableList()
    }

    /**
     * Discards locally added products and every brand selection, price, capacity and newness flag.
     * Languages, styles, drink-food prices, net prices and the rest of the order stay as they are.
     */
    fun resetToInitialBrandsAndProducts() {

        _brandsAndProducts = getInitialBrandsAndProducts()
        _selectedBrands = LinkedHashMap()
        _brandPrices = LinkedHashMap()
        _productCapacities = LinkedHashMap()
        newProducts = HashMap()
    }

    fun getSelectedBlackboardFormatType(): BlackboardFormatType? {

        // Returns the stored format type only for PIZARRA orders, and only while App.infoApp still
        // lists a type with the same id. The object returned is the stored one, not the listed
        // one.
        return when {
            selectedBlackboardFormatType != null && App.orderType == OrderType.PIZARRA -> {
                if (App.infoApp.getBlackboardFormatTypes().firstOrNull {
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
     * For any order type other than PIZARRA, the choice is cleared and false is returned. For
     * PIZARRA, a null id clears the choice and returns true.
     */
    fun setBlackboardFormatType(id: Int?): Boolean =
        if (App.orderType != OrderType.PIZARRA) {
            selectedBlackboardFormatType = null
            false
        } else {
            id?.let {

                selectedBlackboardFormatType = App.infoApp.getBlackboardFormatTypes()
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
     * Outside PIZARRA orders the stored type id is hidden, although it stays in the field.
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
     * Outside PIZARRA orders any value is stored as null, so the type id can only be set once
     * App.orderType is PIZARRA.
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

    /**
     * Builds the catalogue visible for the selected brochure type. First it keeps products whose
     * application_father_id matches the type. When the type lists product_include_ids, it then
     * keeps only the listed formats and drops products left with none. Each product is copied with
     * its formats sorted by ProductFormatPositionComparator, and the list is sorted by
     * ProductPositionComparator. Without a selected brochure type it returns an empty list, so
     * every brand lookup in the selection methods fails.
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
                // Example: with product_include_ids [10, 12], a product with formats 10, 11 and 12
                // keeps 10 and 12, and a product with only format 11 is removed.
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
                        productlist = product.productlist?.sortedWith(ProductFormatPositionComparator<ProductFormat>())
                    )
                }
                // Order products
                .sortedWith(ProductPositionComparator<Product>())
                .toMutableList()
        } ?: run {
            return mutableListOf()
        }
    }

    /**
     * Returns the selections of brands that appear in getBrandsAndProducts with the selected
     * type's application_father_id, narrowed to the include list in the same way. Selections made
     * under other brochure types stay in _selectedBrands but are hidden here. Every selection
     * check and validation count goes through this view.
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
                // Example: with include ids [10], a brand with formats {10, 11} becomes {10}, and
                // a brand with {11} disappears.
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

    /**
     * Counts brands that have at least one visible selected format; the brand minimum and maximum
     * checks in validateOrder compare against this number.
     */
    fun numberOfSelectedBrands(): Int {

        return this.getSelectedBrands()
            .size
    }

    /**
     * Applies the same filtering as getSelectedBrands to the price map. Validation, both payload
     * builders and setSelectedSecondPriceType iterate this view.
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
     * Applies the same filtering as getSelectedBrands to the capacities; getProductCapacity reads
     * through it.
     */
    fun getProductCapacities(): Map<Int, Map<Int, Int?>> {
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
                        } as HashMap<Int, Int?>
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
     * True when the brand id is in getBrandsAndProducts and carries the given
     * application_father_id. The whole filtered catalogue is rebuilt on each call, which happens
     * once per stored brand.
     */
    private fun selectedBrochureTypeBrandsFilter(
        selectedBrandId: Int,
        applicationFatherId: Int
    ): Boolean {
        return this.getBrandsAndProducts().firstOrNull {
            it.id == selectedBrandId
        }?.application_father_id == applicationFatherId
    }

    var copyOrderOnlineId: Int? = null

    // Only exposed while the selected style has dynamic attributes
    var menuStyleAttributes: List<MenuStyleAttribute>? = null
        get() {
            // The field keeps whatever was assigned. The getter returns it only when a paper style
            // is selected and App.infoApp reports at least one dynamic attribute for that style.
            // The stored value is not cleared, so it shows again once such a style is selected.
            val styleIdentifier: Int? = selectedStyleIdentifier
            return if (styleIdentifier != null) {
                val brochureStyleAttributes: List<DynamicAttribute>? =
                    App.infoApp.getBrochureStyleAttributes(styleIdentifier)
                if (brochureStyleAttributes?.isNotEmpty() == true) {
                    field
                } else null
            } else null
        }
    /**
     * Follows the same rule as menuStyleAttributes, checked against the digital style. The payload
     * builders concatenate both lists into the style attributes.
     */
    var menuDigitalStyleAttributes: List<MenuStyleAttribute>? = null
        get() {
            val styleDigitalIdentifier: Int? = selectedStyleDigitalIdentifier
            return if (styleDigitalIdentifier != null) {
                val brochureStyleAttributes: List<DynamicAttribute>? =
                    App.infoApp.getBrochureStyleAttributes(styleDigitalIdentifier)
                if (brochureStyleAttributes?.isNotEmpty() == true) {
                    field
                } else null
            } else null
        }

    // Only kept while the selected brochure type comes with a menu holder
    var menuHolderQuantity: Int? = null
        get() {
            // Getter and setter both look up the brochure type on each access. A value assigned
            // while the type has no menu holder is stored as null, so it does not survive a later
            // switch to a type that has one.
            val selectedBrochureType: BrochureType? = App.infoApp.getSelectedBrochureType()
            val parametros: BrochureTypeParameters? = selectedBrochureType?.parametros
            return if (parametros != null && parametros.with_menu_holder) field else null
        }
        set(value) {
            val selectedBrochureType: BrochureType? = App.infoApp.getSelectedBrochureType()
            val parametros: BrochureTypeParameters? = selectedBrochureType?.parametros
            field = if (parametros != null && parametros.with_menu_holder) value else null
        }

    /**
     * Quantity per BrandQrSubtype id. The four private quantity properties below are views on this
     * map: reading returns the map entry, writing a number puts it (creating the map if needed),
     * and writing null removes the entry.
     */
    var selectedBrandQrSubtypesQuantities: MutableMap<Int, Int>? = null
    /**
     * Table QR quantity under the Mesa subtype. The setter also writes the backing field, but the
     * getter reads only the map.
     */
    private var quantityQr: Int? = null
        get() {
            return selectedBrandQrSubtypesQuantities?.get(BrandQrSubtype.Mesa.id)
        }
        set(value) {
            if (value != null) {
                if (selectedBrandQrSubtypesQuantities != null) {
                    selectedBrandQrSubtypesQuantities!![BrandQrSubtype.Mesa.id] = value
                } else {
                    selectedBrandQrSubtypesQuantities =
                        mutableMapOf(BrandQrSubtype.Mesa.id to value)
                }
            } else {
                selectedBrandQrSubtypesQuantities?.remove(BrandQrSubtype.Mesa.id)
            }
            field = value
        }
    /**
     * Same map view for the Taco subtype.
     */
    private var quantityQrTaco: Int? = null
        get() {
            return selectedBrandQrSubtypesQuantities?.get(BrandQrSubtype.Taco.id)
        }
        set(value) {
            if (value != null) {
                if (selectedBrandQrSubtypesQuantities != null) {
                    selectedBrandQrSubtypesQuantities!![BrandQrSubtype.Taco.id] = value
                } else {
                    selectedBrandQrSubtypesQuantities =
                        mutableMapOf(BrandQrSubtype.Taco.id to value)
                }
            } else {
                selectedBrandQrSubtypesQuantities?.remove(BrandQrSubtype.Taco.id)
            }
            field = value
        }
    /**
     * Same map view for the Circular subtype.
     */
    private var quantityQrCircular: Int? = null
        get() {
            return selectedBrandQrSubtypesQuantities?.get(BrandQrSubtype.Circular.id)
        }
        set(value) {
            if (value != null) {
                if (selectedBrandQrSubtypesQuantities != null) {
                    selectedBrandQrSubtypesQuantities!![BrandQrSubtype.Circular.id] = value
                } else {
                    selectedBrandQrSubtypesQuantities =
                        mutableMapOf(BrandQrSubtype.Circular.id to value)
                }
            } else {
                selectedBrandQrSubtypesQuantities?.remove(BrandQrSubtype.Circular.id)
            }
            field = value
        }
    /**
     * Same map view for the Metacrilato subtype.
     */
    private var quantityQrMethacrylate: Int? = null
        get() {
            return selectedBrandQrSubtypesQuantities?.get(BrandQrSubtype.Metacrilato.id)
        }
        set(value) {
            if (value != null) {
                if (selectedBrandQrSubtypesQuantities != null) {
                    selectedBrandQrSubtypesQuantities!![BrandQrSubtype.Metacrilato.id] = value
                } else {
                    selectedBrandQrSubtypesQuantities =
                        mutableMapOf(BrandQrSubtype.Metacrilato.id to value)
                }
            } else {
                selectedBrandQrSubtypesQuantities?.remove(BrandQrSubtype.Metacrilato.id)
            }
            field = value
        }
    /**
     * Free products for blackboards that have a product list. While
     * App.infoApp.blackboardWithProductList() is false, the getter returns a new empty list, so
     * anything added to that list is lost.
     */
    var otherProducts: MutableList<OtherProduct> = mutableListOf()
        get() {
            return if (App.infoApp.blackboardWithProductList()) {
                field
            } else {
                mutableListOf()
            }
        }

    // Updates the product with the given id, or adds a new one with an id below all existing ids
    fun setOtherProduct(
        id: Int? = null,
        name: String,
        format: String?,
        price: Double?
    ): Boolean {
        // Does nothing and returns false while blackboards have no product list.
        if (App.infoApp.blackboardWithProductList()) {
            val newId: Int
            // With an id, only an existing product is updated in place. An unknown id returns
            // false and adds nothing.
            if (id != null) {
                val existingProduct = otherProducts.firstOrNull { it.id == id }
                return if (existingProduct != null) {
                    existingProduct.name = name
                    existingProduct.format = format
                    existingProduct.price = price
                    true
                } else {
                    false
                }
            } else {
                // Example: with ids 3 and -2 in use the new id is -3, and with an empty list it is
                // -1. When every id is positive the new id is one below the smallest, so 4 gives
                // 3.
                val minId = otherProducts.toMutableList().minByOrNull { it.id }?.id
                newId = if (minId != null) { minId - 1 } else { -1 }
            }
            val otherProduct = OtherProduct(id = newId, name = name, format = format, price = price)
            otherProducts.add(otherProduct)
            return true
        } else {
            return false
        }
    }

    var sendToCustomer = false
    var sendToCustomerPersonalized = false
    var copyBeer = false
    /**
     * Reads and writes are both gated: the value only holds true while
     * App.infoApp.getWithOtherProduct() and withOtherProduct are both true, so withOtherProduct
     * must be set first.
     */
    var copyOtherProduct = false
        get() {
            return App.infoApp.getWithOtherProduct() && withOtherProduct && field
        }
        set(value) {
            field = App.infoApp.getWithOtherProduct() && withOtherProduct && value
        }
    var configurationFragmentSearchCustomer: Customer? = null
    /**
     * Gated on App.infoApp.getWithOtherProduct() at both read and write time, so assigning true
     * while the feature is off stores false.
     */
    var withOtherProduct = false
        get() {
            return App.infoApp.getWithOtherProduct() && field
        }
        set(value) {
            field = App.infoApp.getWithOtherProduct() && value
        }
    var brandQrsDemanded = false
    var pricesFragmentFirstTimeOpenedWithHighlightableProducts = true

    var preferredBrandsAdviceFirstTimeOpened = false

    var pricesFragmentPricesListSortBy = Sort.By.BRAND
    var pricesFragmentPricesListSortDirection = Sort.Direction.ASC

    /**
     * Pedido Completo
     */
    fun loadOrderInformation(storedOrder: StoredOrder) {
        // Existing selections are not cleared first: stored brands, drink foods and pennant slots
        // are added to whatever is already in this instance.
        requestDigitalBrochure = storedOrder.with_digital_menu
        requestDigitalBrochureLastClick = storedOrder.with_digital_menu
        requestPaperBrochure = storedOrder.with_default_menu
        requestPaperBrochureLastClick = storedOrder.with_default_menu
        requestBrochureAndQrsPrinting = storedOrder.with_digital_menu_print
        sendToCustomer = storedOrder.menu.send_to_customer
        sendToCustomerPersonalized = storedOrder.menu.send_to_customer_personalized
        customerInformation = storedOrder.menu.customer
        val productFeaturedId = storedOrder.menu.product_featured_id
        // Languages are only accepted when App.infoApp.cartas.languages lists them; otherwise the
        // previous pair stays.
        setLanguageIdentifiers(Pair(storedOrder.menu.language1_id, storedOrder.menu.language2_id))
        // selectStyle runs before the logos are set for two reasons: it clears the logos, and
        // setSelectedLogoIdentifiers only accepts ids of the selected style.
        selectStyle(storedOrder.menu.style)
        selectStyleDigital(storedOrder.menu.style_digital_id)
        val bottles = storedOrder.menu.bottles
        // Logos are restored only when exactly three bottles are stored. The list order gives
        // positions 1, 2 and 3.
        if (bottles != null && bottles.size == 3) setSelectedLogoIdentifiers(
            Triple(
                bottles[0].id,
                bottles[1].id,
                bottles[2].id
            )
        )
        // withOtherProduct is set before copyOtherProduct because the copyOtherProduct setter
        // stores false unless withOtherProduct is already true.
        withOtherProduct = storedOrder.with_other_product
        copyBeer = storedOrder.copy_beer
        copyOtherProduct = storedOrder.copy_other_product
        copyOrderOnlineId = storedOrder.copy_order_online_id
        // Stored as null unless the selected brochure type has a menu holder.
        menuHolderQuantity = storedOrder.menu.menu_holder_quantity
        menuStyleAttributes = storedOrder.menu.menu_style_attributes
        // Order lines are loaded before the beers so the second price type is already selected.
        // selectProduct then seeds a 0.0 slot for it, and setProductPrice needs that slot to
        // accept the stored second price.
        loadOrderLines(storedOrder.order_lines)
        formatVisualizeId = storedOrder.menu.format_visualize_id
        wineFormatVisualizeId = storedOrder.menu.wine_format_visualize_id
        // Blackboard fields are restored only for stored PIZARRA orders. The format type is
        // assigned directly, while setSelectedBlackboardTypeIdentifier keeps its value only if
        // App.orderType is already PIZARRA.
        if (storedOrder.menu.order_type == OrderType.PIZARRA.identifier) {
            selectedBlackboardFormatType = App.infoApp.getBlackboardFormatTypes().find {
                it.id == storedOrder.menu.blackboard_format_type_id
            }
            selectFormat(storedOrder.menu.blackboard_format_id)
            setSelectedBlackboardTypeIdentifier(storedOrder.menu.blackboard_type_id)
        }
        // The comandero, pennant brand and print format are restored only when the parameters of
        // the stored order type enable them. The comandero check is made against that stored type
        // rather than the selected one.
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
        // These assignments go through the subtype map, so a null quantity removes that subtype's
        // entry.
        quantityQr = storedOrder.menu.quantity_qr
        quantityQrCircular = storedOrder.menu.quantity_qr_circular
        // A stored taco quantity of 0 counts as absent, so it removes the Taco entry instead of
        // storing 0.
        quantityQrTaco =
            if (storedOrder.menu.quantity_qr_taco != null && storedOrder.menu.quantity_qr_taco == 0)
                null else storedOrder.menu.quantity_qr_taco
        quantityQrMethacrylate = storedOrder.menu.quantity_qr_methacrylate
        manteleriaQrIncluded = storedOrder.menu.show_qr_other_menu
        withoutPriceBeer = storedOrder.menu.without_price_beer

        // The pennant flags follow the order their setters need: withoutPriceBeer is already set,
        // and the pennant flag must be on before the no-price flag is accepted. All of them are
        // dropped when the brochure type has no pennants.
        setOrderWithPennants(storedOrder.with_pennant)
        setPennantsWithNoPrice(storedOrder.menu.without_price_pennant)
        setSelectedPennantsStyle(storedOrder.menu.style_pennant_id)
        // Stored pennants fill slots by position; slots that are not mentioned keep their current
        // value.
        setSelectedPennantsProductFormats(storedOrder.menu.product_pennant)

        // Beers are loaded before featured_brand_id is applied, because highlightedBrandId only
        // accepts a brand that is already selected.
        loadOrderBeers(storedOrder.menu.items, productFeaturedId)
        highlightedBrandId = storedOrder.menu.featured_brand_id
        // Each stored drink category, product and format is matched by name, ignoring case, and
        // created with a negative id when missing. The format is then selected, which seeds 0.0
        // prices, and the stored price is written over that. A price whose type is not in
        // PriceType is skipped, and so is the selection of its format.
        storedOrder.menu.other_drinks?.run {
            for (category in this) {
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
        // Promotions and blackboard products replace the current values instead of merging with
        // them.
        this.promotions = storedOrder.menu.promotions?.toMutableList()
        this.otherProducts =
            BlackBoardProduct.toOtherProductsList(storedOrder.menu.blackboard_products).toMutableList()
        supportComment = storedOrder.menu.customer.comment_image_logo
    }

    /**
     * Brands missing from the visible catalogue are first added as products built from the stored
     * item, with one format per product type of the selected brochure type. Each stored sub-item
     * is then selected and gets its capacity, newness and prices through the normal setters, so
     * each step succeeds only for formats that exist on that product.
     */
    fun loadOrderBeers(brands: List<ItemSaveOrRecoverOrder>, highlightedProductId: Int?) {
        for (storedProduct in brands) {
            val brandId = storedProduct.brand
            if (getBrandsAndProducts().none { it.id == brandId }) {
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
                        storedProduct.is_main,
                        storedProduct.is_secondary,
                        storedProduct.use_color_typology,
                        storedProduct.description,
                        storedProduct.category,
                        App.infoApp.getSelectedBrochureTypeProductTypes()
                            .mapIndexed { index, productType ->
                                productType.toProductFormat(
                                    storedProduct.category?.segment_id,
                                    storedProduct.category?.taste_id
                                ).apply {
                                    // A product type with a stored sub-item keeps the stored
                                    // format id. The others get placeholder ids from their index:
                                    // index 0 gives -1 and index 2 gives -3. Position is index +
                                    // 1.
                                    id = storedProduct.sub_items
                                        .find { it.product_type == productType.id }?.product
                                        ?: (index + 1) * -1
                                    position = index + 1
                                }
                            }
                    )
                )
            }

            for (storedSubProduct in storedProduct.sub_items) {
                val productFormatId = storedSubProduct.product
                selectProduct(true, productFormatId, brandId)
                // The capacity is ignored for formats whose quantity_can_edit is false. Newness
                // can be set here because selectProduct has just created its entry.
                setProductCapacity(storedSubProduct.quantity, productFormatId, brandId)
                setProductNewness(storedSubProduct.is_new, productFormatId, brandId)
                // The featured id is tried with every brand's id in turn. highlightProduct rejects
                // pairs not found in App.infoApp.productos or not highlightable and keeps the
                // previous highlight, so the last brand that does offer it as highlightable wins.
                highlightedProductId?.let {
                    highlightProduct(Pair(brandId, highlightedProductId))
                }

                // Prices with an unknown price type identifier are skipped. Known types only stick
                // if selectProduct seeded a slot for them.
                for (price in storedSubProduct.sub_item_prices) {
                    val priceType = PriceType.entries.find { it.identifier == price.price_type }
                    priceType?.let {
                        setProductPrice(price.price, priceType, productFormatId, brandId)
                    }
                }
            }
        }
        // Re-sorts the stored list by brand id, and each brand's formats by position, after the
        // additions.
        sortBrandsAndProductsList()
    }

    /**
     * A line whose price equals the Main identifier gives the main count; any other line gives the
     * second count and the second price type, and the last such line wins. Example: lines (Main,
     * 50) and (X, 20) give brochures (50, 20) and second type X. Without a Main line the brochure
     * count stays unchanged. The second price type is still set, or cleared when no other line
     * exists.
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
                priceType = PriceType.entries.find { it.identifier == orderLine.price }
            }
        }
        setSelectedSecondPriceType(priceType)
        numberOfMainBrochures?.let {
            setNumberOfBrochures(Pair(numberOfMainBrochures, numberOfPizarraBar))
        }
    }

    /**
     * Checks the selected brochure, styles, logos, brands, formats, prices and customer data
     * and returns the list of error messages found.
     */
    fun validateOrder(context: Context, orderSaveType: OrderSaveType): MutableList<String> {
        // App.orderType must be set. The checks run in a fixed order and every failing rule adds
        // its message. The only exception is the final price loop, which returns at once when it
        // cannot find a brand or format.
        val errors = mutableListOf<String>()
        val orderType: OrderType = App.orderType!!

        // Languages are read through getLanguageIdentifiers, so a stored pair that App.infoApp no
        // longer lists counts as missing.
        if (getLanguageIdentifiers() == null) {
            errors.add(context.getString(R.string.validation_falta_seleccionar_idiomas))
        }
        if (requestDigitalBrochure != true && requestPaperBrochure != true) {
            errors.add(context.getString(R.string.validation_debe_seleccionar_al_menos_un_formato_de_carta))
        }

        // Style, logo and print format checks apply when a paper brochure is requested or the
        // configuration has a digital PDF.
        if (requestPaperBrochure == true || App.infoApp.getWithDigitalPdf()) {
            // getSelectedStyleIdentifier may clear the stored style as a side effect when the
            // style no longer fits the order type or the blackboard format.
            getSelectedStyleIdentifier()?.also { styleId ->
                App.infoApp.getSelectedBrochureStyles()?.firstOrNull { it.id == styleId }?.also { style ->
                    if (orderType.identifier != style.type_id) {
                        errors.add(context.getString(R.string.validation_estilo_no_valido_para_tipo_carta))
                    }
                    val selectedLogoIdentifiers = getSelectedLogoIdentifiers()?.toList()
                    // When the style offers logos, the chosen three must be distinct and all
                    // belong to the style. When no logos are chosen, an error is raised only if
                    // the style's bottle-and-logo type is marked is_required.
                    style.logos.toList().let { logos ->
                        if (logos.isNotEmpty()) {
                            if (selectedLogoIdentifiers != null) {
                                if (selectedLogoIdentifiers.size != 3) {
                                    errors.add(context.getString(R.string.validation_no_se_han_seleccionado_todos_los_logos_del_estilo))
                                } else if (selectedLogoIdentifiers.toSet().size != 3) {
                                    errors.add(context.getString(R.string.validation_logotipos_diferentes_entre_si))
                                } else if (!logos.containsAll(selectedLogoIdentifiers)) {
                                    errors.add(context.getString(R.string.validation_logotipos_seleccionados_no_corresponden_estilo))
                                }
                            } else {
                                style.bottleandlogo_type_id?.let { bottleAndLogoIdentifier ->
                                    App.infoApp.cartas.bottleandlogo_types.firstOrNull { it.id == bottleAndLogoIdentifier }?.let { bottleAndLogoType ->
                                        if (bottleAndLogoType.is_required) {
                                            errors.add(context.getString(R.string.validation_estilo_requiere_de_logotipos))
                                        }
                                    }
                                }
                            }
                        } else {
                            // A style without logos drops any chosen logos through
                            // setSelectedLogoIdentifiers(), so validation can change the state.
                            if (selectedLogoIdentifiers != null) {
                                setSelectedLogoIdentifiers()
                            }
                            style.bottleandlogo_type_id?.let { bottleAndLogoIdentifier ->
                                App.infoApp.cartas.bottleandlogo_types.firstOrNull { it.id == bottleAndLogoIdentifier }?.let { bottleAndLogoType ->
                                    if (bottleAndLogoType.is_required) {
                                        errors.add(context.getString(R.string.validation_estilo_requiere_de_logotipos))
                                    }
                                }
                            }
                        }
                    }
                } ?: errors.add(context.getString(R.string.validation_estilo_no_valido_para_tipo_carta))
            } ?: run {
                errors.add(context.getString(R.string.validation_debe_seleccionar_el_estilo_de_carta))
            }

            App.infoApp.getSelectedBrochureType()?.let { brochureType ->
                brochureType.parametros?.let { params ->
                    if (!params.menu_format_print_ids.isNullOrEmpty() && getSelectedMenuFormatPrintId() == null) {
                        errors.add(context.getString(R.string.validation_debe_seleccionar_el_formato_de_impresion))
                    }
                }
            }
        }

        if (requestDigitalBrochure == true && getSelectedStyleDigitalIdentifier() == null) {
            errors.add(context.getString(R.string.validation_debe_seleccionar_el_estilo_de_carta_online))
        }

        // Brochure counts are checked only when paper selection is allowed, a paper brochure is
        // requested and an order count is required. Example: with pedido_min 25 and pedido_max
        // 500, counts (20, null) give the below-minimum message. A second count of null or 0 is
        // not checked, and a second count is checked only for multiprecio types.
        if (App.infoApp.getAllowPaperBrochureSelection() && requestPaperBrochure == true && App.infoApp.getPedidoRequired()) {
            getNumberOfBrochures()?.let {
                // cartatipos must list the current order type, because first throws otherwise.
                val cartaType = App.infoApp.cartas.cartatipos!!.first { cartatipo -> cartatipo.id == orderType.identifier }
                val pedidoMin = cartaType.parametros.pedido_min
                val pedidoMax = cartaType.parametros.pedido_max
                if (it.first < pedidoMin) {
                    errors.add(String.format(context.getString(R.string.validation_num_cartas_principal_inferior_al_minimo), pedidoMin))
                } else if (it.first > pedidoMax) {
                    errors.add(String.format(context.getString(R.string.validation_num_cartas_principal_superior_al_maximo), pedidoMax))
                }
                if (cartaType.parametros.multiprecio) {
                    it.second?.takeIf { secondBrochure -> secondBrochure != 0 }?.let { secondBrochure ->
                        if (secondBrochure < pedidoMin) {
                            errors.add(String.format(context.getString(R.string.validation_num_cartas_secundario_inferior_al_minimo), pedidoMin))
                        } else if (secondBrochure > pedidoMax) {
                            errors.add(String.format(context.getString(R.string.validation_num_cartas_secundario_superior_al_maximo), pedidoMax))
                        }
                    }
                }
            } ?: run {
                errors.add(context.getString(R.string.validation_no_introducido_numero_de_cartas))
            }

            // A holder quantity above getMenuHolderMax() is an error. A null quantity, including
            // one hidden because the type has no holder, is not checked.
            menuHolderQuantity?.let { quantity ->
                if (quantity > App.infoApp.getMenuHolderMax()) {
                    errors.add(String.format(context.getString(R.string.validation_holder_quantities_superior_al_maximo), App.infoApp.getMenuHolderMax()))
                }
            }
        }

        // Customer checks are skipped for PREV and ORDER_INFORMATION_PRICE saves.
        if (!listOf(OrderSaveType.PREV, OrderSaveType.ORDER_INFORMATION_PRICE).contains(orderSaveType)) {
            val customerCodeHesa: String? = customerInformation?.cod_hesa
            val login = App.login
            // The customer code is required when nobody is logged in or when the login says so. An
            // empty code counts as missing.
            if ((login == null || login.customer_code_required) &&
                (customerCodeHesa == null || customerCodeHesa.isEmpty())
            ) {
                errors.add(context.getString(R.string.validation_codigo_cliente_debe_informarse))
            }

            // Each free text, link and phone field is compared by character count with its limit
            // from App.infoApp.validaciones, and null fields pass. For free texts, the first
            // format argument says which one failed.
            val maxLengthCustomerFreeText = App.infoApp.validaciones.customer_free_text
            customerInformation?.free_text_1?.takeIf { it.length > maxLengthCustomerFreeText }?.let {
                errors.add(String.format(context.getString(R.string.validation_texto_libre_longitud_mayor_a_permitida), 1, maxLengthCustomerFreeText))
            }
            customerInformation?.free_text_2?.takeIf { it.length > maxLengthCustomerFreeText }?.let {
                errors.add(String.format(context.getString(R.string.validation_texto_libre_longitud_mayor_a_permitida), 2, maxLengthCustomerFreeText))
            }
            customerInformation?.free_text_3?.takeIf { it.length > maxLengthCustomerFreeText }?.let {
                errors.add(String.format(context.getString(R.string.validation_texto_libre_longitud_mayor_a_permitida), 3, maxLengthCustomerFreeText))
            }

            val maximumLengthUrl = App.infoApp.validaciones.customer_url
            customerInformation?.url?.takeIf { it.length > maximumLengthUrl }?.let {
                errors.add(String.format(context.getString(R.string.validation_url_longitud_superior_a_permitida), maximumLengthUrl))
            }

            val maximumLengthInstagram = App.infoApp.validaciones.customer_instagram
            customerInformation?.instagram?.takeIf { it.length > maximumLengthInstagram }?.let {
                errors.add(String.format(context.getString(R.string.validation_instagram_tiene_longitud_superior_a_permitida), maximumLengthInstagram))
            }

            val maximumLengthTwitter = App.infoApp.validaciones.customer_twitter
            customerInformation?.twitter?.takeIf { it.length > maximumLengthTwitter }?.let {
                errors.add(String.format(context.getString(R.string.validation_twitter_longitud_superior_a_permitida), maximumLengthTwitter))
            }

            val maximumLengthFacebook = App.infoApp.validaciones.customer_facebook
            customerInformation?.facebook?.takeIf { it.length > maximumLengthFacebook }?.let {
                errors.add(String.format(context.getString(R.string.validation_facebook_longitud_superior_a_permitida), maximumLengthFacebook))
            }

            val maximumLengthLocalPhone = App.infoApp.validaciones.customer_local_phone
            customerInformation?.local_phone?.takeIf { it.length > maximumLengthLocalPhone }?.let {
                errors.add(String.format(context.getString(R.string.validation_local_phone_longitud_superior_a_permitida), maximumLengthLocalPhone))
            }

            val customerName: String? = customerInformation?.name
            if (customerName.isNullOrEmpty()) {
                errors.add(context.getString(R.string.validation_nombre_establecimiento_obligatorio))
            }
            val customerEmail: String? = customerInformation?.email
            if (customerEmail.isNullOrEmpty()) {
                errors.add(context.getString(R.string.validation_email_obligatorio))
            }
            val customerTelephone: String? = customerInformation?.telephone
            if (customerTelephone.isNullOrEmpty()) {
                errors.add(context.getString(R.string.validation_telefono_obligatorio))
            }
            val customerContact: String? = customerInformation?.contact
            if (customerContact.isNullOrEmpty()) {
                errors.add(context.getString(R.string.validation_contacto_obligatorio))
            }

            // With required_address_customer, both sendToCustomer flags must be on, and the postal
            // code, locality, province and full address must not be blank. Only the first missing
            // item adds the message, so it appears at most once.
            App.infoApp.getSelectedBrochureType()?.let { brochureType ->
                brochureType.parametros?.let { parameters ->
                    if (parameters.required_address_customer) {
                        if (!sendToCustomer || !sendToCustomerPersonalized) {
                            errors.add("Los campos de dirección de cliente son obligatorios.")
                        } else {
                            if (customerInformation?.placePostalCode.isNullOrBlank()) {
                                errors.add("Los campos de dirección de cliente son obligatorios.")
                            } else if (customerInformation?.placeLocality.isNullOrBlank()) {
                                errors.add("Los campos de dirección de cliente son obligatorios.")
                            } else if (customerInformation?.placeProvinceName.isNullOrBlank()) {
                                errors.add("Los campos de dirección de cliente son obligatorios.")
                            } else if (customerInformation?.placeFullAddress.isNullOrBlank()) {
                                errors.add("Los campos de dirección de cliente son obligatorios.")
                            }
                        }
                    }
                }
            }
        }

        // Brand and format counts need a selected brochure type; without one, a single type error
        // is added.
        val brochureType = App.infoApp.getSelectedBrochureType()
        if (brochureType != null) {
            val parameters = brochureType.parametros
            val brandsSelected = numberOfSelectedBrands()

            if (orderType == OrderType.PIZARRA) {
                // Check board format
                val formatoPizarra = getSelectedFormat()
                val formato = App.infoApp.cartas.pizarra_formato?.firstOrNull { it.id == formatoPizarra }
                // For PIZARRA the blackboard format decides the allowed brand counts. Its marcas
                // list gives the exact counts accepted, and a list holding only 0, or no list,
                // sets no limit. Example: marcas [2, 4] with 3 selected brands gives an error
                // listing "2, 4".
                if (formato != null) {
                    if (formato.marcas != null && (formato.marcas!!.size != 1 || formato.marcas!!.first() != 0)) {
                        val brands: List<Int> = formato.marcas!!
                        if (!brands.contains(brandsSelected)) {
                            errors.add(String.format(context.getString(R.string.validation_num_marcas_seleccionado_debe_ser), brands.joinToString { "$it" }))
                        }
                    }
                } else {
                    errors.add(context.getString(R.string.validation_se_debe_elegir_formato_pizarra))
                }

                // Check featured brand
                if (App.infoApp.blackboardWithFeaturedBrand() && highlightedBrandId == null) {
                    errors.add(context.getString(R.string.validation_debes_elegir_una_marca_destacada))
                }
                // Together with the check above, this requires a featured brand exactly when
                // blackboards use one. highlightedBrandId reads null for brands that are not
                // selected.
                if (!App.infoApp.blackboardWithFeaturedBrand() && highlightedBrandId != null) {
                    errors.add(context.getString(R.string.validation_el_formato_de_pizarra_seleccionado_no_necesita_marca_destacada))
                }
            } else {
                // Check allowed brands
                val minimumMaximumBrands = App.infoApp.getBrandsMinMax()
                // Other order types use the brand minimum and maximum. A highlighted product uses
                // up getNumBrandsForHighLight() brands of the maximum, and the maximum is only
                // enforced while it is positive. Example: maximum 6 with a highlight costing 2
                // leaves 4, so 5 selected brands add the error; with a maximum of 0 no upper limit
                // applies.
                if (brandsSelected < minimumMaximumBrands.first)
                    errors.add(String.format(context.getString(R.string.validation_num_marcas_seleccionadas_inferior_a), minimumMaximumBrands.first))
                var maximumBrands = minimumMaximumBrands.second
                if (App.infoApp.highLightEnabled() && productHighlighted != null) {
                    maximumBrands -= App.infoApp.getNumBrandsForHighLight()
                }
                if (maximumBrands in 1..((brandsSelected - 1))) {
                    errors.add(String.format(context.getString(R.string.validation_num_marcas_seleccionadas_superior_a), maximumBrands))
                }
            }

            // Check min and max formats per brand
            val minFormatsPerBrand = parameters.formato_min
            // Each visible brand must have between formato_min and formato_max selected formats.
            // The brand name for the message comes from getBrandsAndProducts.
            getSelectedBrands().forEach { pair ->
                if (pair.value.size < minFormatsPerBrand) {
                    val brand = getBrandsAndProducts().first { it.id == pair.key }
                    errors.add(String.format(context.getString(R.string.validation_num_formatos_para_marca_inferior_a), brand.name, minFormatsPerBrand))
                }
            }
            val maxFormatsPerBrand = parameters.formato_max
            getSelectedBrands().forEach { pair ->
                if (pair.value.size > maxFormatsPerBrand) {
                    val brand = getBrandsAndProducts().first { it.id == pair.key }
                    errors.add(String.format(context.getString(R.string.validation_num_formatos_para_marca_superior_a), brand.name, maxFormatsPerBrand))
                }
            }
        } else {
            errors.add(context.getString(R.string.error_wrong_selected_order_type))
        }

        // Prices are checked unless they are optional and the order goes without beer prices
        val validatePriceCheckbox = App.infoApp.getRequiredPriceBeer() || !withoutPriceBeer

        // Compares each visible price with its format's price_minimal. Example: with price_minimal
        // 1.5, a second-type price still at the seeded 0.0 gives an error naming that price type,
        // or the principal label when App.infoApp.cartas.precios has no entry for it. A brand or
        // format missing from the catalogue adds one message and returns at once.
        getBrandPrices().forEach { entry ->
            val brand: Product? = getBrandsAndProducts().firstOrNull { it.id == entry.key }
            if (brand != null) {
                entry.value.forEach { format ->
                    val realFormat = brand.productlist!!.firstOrNull { it.id == format.key }
                    if (realFormat != null) {
                        if (validatePriceCheckbox) {
                            format.value.forEach { price ->
                                if (price.value < realFormat.price_minimal) {
                                    val priceName = App.infoApp.cartas.precios!!.firstOrNull { it.id == price.key.identifier }?.name ?: context.getString(R.string.principal)
                                    errors.add(String.format(context.getString(R.string.validation_formato_marca_precio_inferior_al_minimo_en_tipo_precio), realFormat.icon, brand.name, realFormat.price_minimal, priceName))
                                }
                            }
                        }
                    } else {
                        errors.add(context.getString(R.string.validation_no_conseguido_validar_formato_marca))
                        return errors
                    }
                }
            } else {
                errors.add(context.getString(R.string.validation_no_conseguido_validar_marca))
                return errors
            }
        }

        return errors
    }

    //region  CHECK PRICE WITHOUT PRINT

    fun checkMaximumPrices(context: Context): List<String> {
        // Lists every visible price above its format's price_maximum_avise as brand / format icon
        // / price name : amount€, with the amount formatted to two decimals in the default locale,
        // so 12.5 becomes 12.50, or 12,50 where the decimal mark is a comma. An unknown brand or
        // format adds one message and stops the check.
        val wrongPrices = ArrayList<String>()
        // Prices are only checked when beer prices are required or shown
        val checkPrices = App.infoApp.getRequiredPriceBeer() || !withoutPriceBeer

        getBrandPrices().forEach { (brandId, brandFormats) ->
            val brand = getBrandsAndProducts().find { it.id == brandId }
            if (brand != null) {
                brandFormats.forEach { (formatId, formatPrices) ->
                    val format = brand.productlist!!.find { it.id == formatId }
                    if (format != null) {
                        if (checkPrices) {
                            formatPrices.forEach { (priceType, price) ->
                                if (price > format.price_maximum_avise) {
                                    val brochurePrice = App.infoApp.cartas.precios!!.find { it.id == priceType.identifier }
                                    val priceName = brochurePrice?.name ?: "Principal"
                                    val formatPrice = String.format(brand.name + " / " + format.icon + " / " + priceName + " : %.2f€", price)
                                    wrongPrices.add(formatPrice)
                                }
                            }
                        }
                    } else {
                        wrongPrices.add(context.getString(R.string.validation_no_conseguido_validar_formato_marca))
                        return wrongPrices
                    }
                }
            } else {
                wrongPrices.add(context.getString(R.string.validation_no_conseguido_validar_marca))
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
        // For SAVE, the full validation runs again and any error throws IllegalStateException, so
        // callers must validate and stop on errors before asking for a SAVE request.
        if (orderSaveType == OrderSaveType.SAVE) {
            val validations = validateOrder(context, orderSaveType)
            if(validations.isNotEmpty()){
                throw IllegalStateException("Validations not done previously.")
            }
        }

        val languageIdentifiers = getLanguageIdentifiers()
        val orderType = App.orderType!!
        // Without a brochure count both quantities are 0. The second line is added only when a
        // second price type is selected and its count is not null, so (50, 20) with type X gives
        // lines (Main, 50) and (X, 20), while (50, null) gives one line.
        val copies = getNumberOfBrochures() ?: Pair(0, 0)

        //region ORDER LINES
        val orderLines = arrayListOf<OrderLine>()
        orderLines.add(OrderLine(PriceType.Main.identifier, copies.first))
        val secondPriceType = getSelectedSecondPriceType()
        if (secondPriceType != null && copies.second != null) {
            orderLines.add(OrderLine(secondPriceType.identifier, copies.second!!))
        }

        //endregion
        val selectedFormat = if (orderType == OrderType.PIZARRA) selectedFormatIdentifier else null

        //region CUSTOMER
        val customer = if (listOf(
                OrderSaveType.PREV,
                OrderSaveType.ORDER_INFORMATION_PRICE
            ).contains(orderSaveType)
        ) {
            // For PREV and ORDER_INFORMATION_PRICE, a copy is sent, and the stored customer is
            // left unchanged. In every case customerInformation must be set, or this throws.
            customerInformation!!.copy()
        } else {
            customerInformation!!
        }
        //endregion

        //region ORDER SAVE

        val styleAttributes = ((menuStyleAttributes ?: emptyList()) +
                (menuDigitalStyleAttributes ?: emptyList())).takeIf { it.isNotEmpty() }

        // Most values come from the checking getters, so choices the current configuration no
        // longer offers are sent as null. The pennant style goes only when pennants are ordered.
        // The pennant no-price flag is true when the whole order or the pennants go without price,
        // and null without pennants. Logos become positions 1 to 3, and drink-food ids are trimmed
        // for the server.
        return OrderSaveRequest(
            orderSaveType.id,
            brochureName,
            requestPaperBrochure!!,
            requestDigitalBrochure!!,
            requestBrochureAndQrsPrinting!!,
            getOrderWithPennants(),
            printMySelf,
            withOtherProduct,
            copyBeer,
            copyOtherProduct,
            copyOrderOnlineId,
            orderLines,
            MenuSendOrder(
                orderType.identifier,
                getSelectedStyleIdentifier(),
                getSelectedStyleDigitalIdentifier(),
                if (getOrderWithPennants()) getSelectedPennantsStyle()?.id else null,
                languageIdentifiers?.first ?: 0,
                languageIdentifiers?.second,
                productHighlighted?.second,
                highlightedBrandId,
                getSelectedMenuFormatPrintId(),
                getSelectedBlackboardFormatType()?.id,
                selectedFormat,
                getSelectedBlackboardTypeIdentifier(),
                getSelectedComanderoStyleIdentifier(),
                if (App.infoApp.getWithPennantBrands()) getSelectedPennantBrandsStyle()?.id else null,
                formatVisualizeId,
                wineFormatVisualizeId,
                brandQrId,
                brandQrTypeId,
                quantityQr,
                quantityQrCircular,
                quantityQrTaco,
                quantityQrMethacrylate,
                manteleriaQrIncluded,
                withoutPriceBeer,
                if (getOrderWithPennants()) withoutPriceBeer || getPennantsWithNoPrice() else null,
                menuHolderQuantity,
                styleAttributes,
                sendToCustomer,
                sendToCustomerPersonalized,
                customer,
                selectedLogoIdentifiers?.let {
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
                if (App.infoApp.blackboardWithProductList()) OtherProduct.toBlackboardList(otherProducts) else null
            )
        )
        //endregion
    }

    //endregion

    fun prepareOrderToSaveOrRecover(
        id: Int?,
        token: String?,
        brochureName: String?,
        printMySelf: Boolean
    ): StoredOrder {

        // Without selected languages the first language defaults to 0 and
        // the second one is left empty.
        val orderLanguages = getLanguageIdentifiers()
        // App.orderType, customerInformation and the three request flags must be set, because they
        // are read with !!.
        val orderType = App.orderType!!
        // Without a number of brochures both quantities are 0. The second
        // order line is only added when a second price type is selected.
        val numBrochures = getNumberOfBrochures() ?: Pair(0, 0)
        val orderLines = listOf(
            OrderLine(PriceType.Main.identifier, numBrochures.first)
        ).toMutableList()

        // This reads the raw second price type, not getSelectedSecondPriceType, so a stored type
        // is kept even if App.infoApp no longer lists it.
        numBrochures.second?.let { secondBrochuresQuantity ->
            selectedSecondPriceType?.let { orderLines.add(OrderLine(it.identifier, secondBrochuresQuantity)) }
        }

        // Several values below come straight from the stored fields instead of the checking
        // getters used by prepareOrderToSend: paper and digital style, print format, blackboard
        // format type and type id, comandero and the pennant flag. A locally stored order
        // therefore keeps choices the current configuration would hide.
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
        val pennantsStyleId = getSelectedPennantsStyle()?.takeIf { orderWithPennants }?.id
        val firstOrderLanguage = orderLanguages?.first ?: 0
        val secondOrderLanguage = orderLanguages?.second
        val highlightedProduct = productHighlighted?.second
        val highlightedBrand = highlightedBrandId
        val selectedMenuFormatPrintId = selectedMenuFormatPrintId
        val selectedBlackboardFormatTypeId = selectedBlackboardFormatType?.id
        val selectedBlackboardTypeIdentifier = selectedBlackboardTypeIdentifier
        val selectedComanderoStyleIdentifier = selectedComanderoStyleIdentifier
        val brandStyleIdentifier = getSelectedPennantBrandsStyle()?.takeIf { App.infoApp.getWithPennantBrands() }?.id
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
        // Example: without pennants this is null; with pennants and withoutPriceBeer it is true;
        // otherwise it is the pennant no-price flag itself.
        val pennantsWithNoPriceBeer = pennantsWithNoPrice.takeIf { orderWithPennants }
            ?.let { if (withoutPriceBeer) true else pennantsWithNoPrice }
        val menuHolderQuantity = menuHolderQuantity
        val menuStyleAttributes =
            ((menuStyleAttributes ?: emptyList()) + (menuDigitalStyleAttributes ?: emptyList()))
                .takeIf { it.isNotEmpty() }
        val sendToCustomer = sendToCustomer
        val sendToCustomerPersonalized = sendToCustomerPersonalized
        val customerInformation = customerInformation!!

        val logosIdentifiers = selectedLogoIdentifiers?.let {
            listOf(
                StyleLogotypePosition(it.first, 1),
                StyleLogotypePosition(it.second, 2),
                StyleLogotypePosition(it.third, 3)
            )
        }
        // Brand prices are stored with full brand and format details, which loadOrderBeers uses to
        // re-create brands missing from the catalogue.
        val saveOrRecoverOrderBrandPrices = prepareSaveOrRecoverOrderBrandPrices(getBrandPrices())
        val pennants = prepareSaveOrRecoverOrderProductPennant()
        // Drink-food ids and names are kept as they are here, negative ids included, because
        // sendingToServer is false.
        val drinkFoodPrices = prepareOrderDrinkFoodPrices(drinkFoodPrices)
        val promotions = promotions
        val otherProducts = if (App.infoApp.blackboardWithProductList())
            OtherProduct.toBlackboardList(otherProducts)
        else null
        val orderToLocal = MenuSaveAndRecoverOrder(
            orderTypeId, brochureStyle, digitalBrochureStyle, pennantsStyleId,
            firstOrderLanguage, secondOrderLanguage, highlightedProduct, highlightedBrand,
            selectedMenuFormatPrintId, selectedBlackboardFormatTypeId, orderFormatId,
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

        // Any exception inside, such as a brand or format missing from getBrandsAndProducts or a
        // format without a newness entry, makes the method return an empty list rather than a
        // partial one.
        return try {

            brandPrices.map {
                val brandIdentifier = it.key
                val formatPrices = it.value

                val brandToLoad = getBrandsAndProducts().first { product ->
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
            listOf()
        }
    }
    /**
     * Empty pennant slots are skipped, and each filled slot carries its 1-based position, so a
     * format at index 2 gets position 3. This reads the raw pennant flag, not
     * getOrderWithPennants.
     */
    private fun prepareSaveOrRecoverOrderProductPennant() = when {
        orderWithPennants -> {
            selectedPennantsProductFormats.mapIndexed { i, p ->
                p?.let {
                    ProductPennant(it, i + 1)
                }
            }.filterNotNull()
        }
        else -> listOf()
    }
    /**
     * Unlike the save variant, a brand or format missing from the catalogue leaves its details
     * null instead of failing. The newness lookup still uses !!, so every priced format needs the
     * newProducts entry that selectProduct creates.
     */
    private fun prepareSendOrderBrandPrices(
        brandPrices: Map<Int, Map<Int, EnumMap<PriceType, Double>>>
    ) = brandPrices.map {
        val brandIdentifier = it.key
        val formatPrices = it.value

        val brandToLoad = getBrandsAndProducts().firstOrNull { product ->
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
            formatPrices.map { format ->
                val formatIdentifier = format.key
                val priceToLoad = format.value
                val formatToLoad = brandToLoad?.productlist?.firstOrNull { loadedFormat ->
                    loadedFormat.id == formatIdentifier
                }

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

    // When sending to the server, negative ids are left out and names are only kept for entries without a positive id.
    private fun prepareOrderDrinkFoodPrices(drinkFoodPrices: HashMap<Int, Category>, sendingToServer: Boolean = false): List<OrderDrinkFoodCategory> {
        // Example when sending: category -2 goes with a null id and its name, category 5 with id 5
        // and no name, and category 0 with both. Products follow the same rule, and positions come
        // from drinksFoods, defaulting to 0 when not found.
        val list: MutableList<OrderDrinkFoodCategory> = ArrayList(drinkFoodPrices.size)
        for ((category_id, category) in drinkFoodPrices) {
            val otherProductsList = ArrayList<OrderDrinkFoodProduct>()
            for ((product_id, product) in category.products) {
                val prices = mutableListOf<DrinkFoodPrice>()
                // Every format adds one price entry per price type, tagged with the format's name
                // rather than its id.
                product.formats.forEach { item ->
                    item.value.prices.forEach { (type, price) ->
                        prices.add(
                            DrinkFoodPrice(
                                price_type = type.identifier,
                                price = price,
                                format_name = item.value.name
                            )
                        )
                    }
                }
                val product_position = drinksFoods.firstOrNull { it.id == category_id }?.products?.firstOrNull { it.id == product_id }?.position ?: 0
                otherProductsList.add(
                    OrderDrinkFoodProduct(
                        product_format_id = if(sendingToServer && product_id < 0) null else product_id,
                        product_format_name = if(sendingToServer && product_id > 0) null else product.name,
                        product_format_position = product_position,
                        description = product.textToDisplay,
                        sub_item_prices = prices
                    )
                )
            }
            val category_position = drinksFoods.firstOrNull { it.id == category_id }?.position ?: 0
            list.add(
                OrderDrinkFoodCategory(
                    category_id = if(sendingToServer && category_id < 0) null else category_id,
                    category_name = if(sendingToServer && category_id > 0) null else category.name,
                    category_position = category_position,
                    description = category.textToDisplay,
                    other_products = otherProductsList
                )
            )
        }
        return list
    }

    /**
     * Applies to a stored order the same trimming of drink ids that sending uses: ids below 0
     * become null, and names are kept only for ids of 0 or less. Example: -3 keeps only its name,
     * 0 keeps both, and 7 keeps only its id. The stored ids must not be null, because they are
     * read with !!.
     */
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
    /**
     * Swaps the companion's instance for a new one and returns it. The object this is called on is
     * not cleared, so any reference to it keeps the old state.
     */
    fun reset(): BrochureIntermediateData {
        val newInstance = BrochureIntermediateData()
        instance = newInstance
        return newInstance
    }
    /**
     * The pair is accepted only when its first id is a known language and its second is null, 0 or
     * also known; otherwise false is returned and the previous pair stays. Example: (1, 0) is kept
     * when language 1 exists, since 0 means no second language.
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
    /**
     * Checks the stored pair against the current language list on every read, and returns null
     * without clearing it when it no longer matches.
     */
    fun getLanguageIdentifiers(): Pair<Int, Int?>? {
        this.selectedLanguageIdentifiers?.let { selected ->
            App.infoApp.cartas.languages?.forEach { language ->
                if (language.id == selected.first) {
                    if (selected.second == null || selected.second == 0 || (selected.second != null && App.infoApp.cartas.languages?.any { it.id == selected.second } == true)) {
                        return selected
                    }
                }

            }
        }

        return null
    }
    /**
     * Stores any pair, null included, without checks; limits are checked only in validateOrder.
     */
    fun setNumberOfBrochures(numbers: Pair<Int, Int?>?): Boolean {
        this.selectedNumberOfBrochures = numbers
        return true
    }
    fun getNumberOfBrochures(): Pair<Int, Int?>? {
        return this.selectedNumberOfBrochures
    }
    /**
     * Each successful change or clearing of the paper style also clears the logos, because logos
     * belong to a style. A non-null id that is not among the selected brochure styles returns
     * false and keeps the current style and logos.
     */
    fun selectStyle(styleIdentifier: Int?): Boolean {
        if(styleIdentifier == null) {
            this.selectedStyleIdentifier = null
            this.selectedLogoIdentifiers = null
            return true
        }
        else {
            App.infoApp.getSelectedBrochureStyles()?.forEach { style ->
                if (style.id == styleIdentifier) {
                    this.selectedStyleIdentifier = styleIdentifier
                    this.selectedLogoIdentifiers = null
                    return true
                }
            } ?: return false
        }

        return false
    }
    /**
     * Null clears the digital style. A non-null id is stored only when it is among the selected
     * digital styles; otherwise false is returned and the current choice stays.
     */
    fun selectStyleDigital(styleIdentifier: Int?): Boolean {
        if(styleIdentifier == null) {
            this.selectedStyleDigitalIdentifier = null
            return true
        }
        else {
            App.infoApp.getSelectedBrochureStylesDigital().forEach { style ->
                if (style.id == styleIdentifier) {
                    this.selectedStyleDigitalIdentifier = styleIdentifier
                    return true
                }
            }
        }

        return false
    }

    /**
     * Types without pennants always clear the style. Otherwise the id is stored only when
     * getPennantBrochureStyles() offers it, and null or an unknown id leaves no pennant style.
     */
    fun selectPennantsStyle(styleIdentifier: Int?) {
        if(styleIdentifier == null || App.infoApp.getSelectedBrochureType()?.parametros?.with_pennants != true) {
            this.selectedPennantsStyleIdentifier = null
            return
        } else {
            App.infoApp.getPennantBrochureStyles().any {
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

    /**
     * The comandero feature is checked on the passed brochure type when one is given, otherwise on
     * the selected type, and false is returned without change when it is off. Null clears and a
     * known id is stored. An id missing from a non-null comanderos list returns false and keeps
     * the old choice. A null comanderos list clears the choice and still returns true.
     */
    fun selectComanderoStyle(styleIdentifier: Int?, brochureType: BrochureType? = null): Boolean {
        brochureType?.let {
            if(it.parametros.with_comandero != true) {
                return false
            }
        } ?: run {
            if(App.infoApp.getSelectedBrochureType()?.parametros?.with_comandero != true) {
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

    /**
     * Reading can clear the stored style when its type_id differs from the order type, or, for
     * PIZARRA, when its blackboard_format_type_id differs from the selected blackboard format's
     * type. A style missing from the list reads as null but stays stored, and logos are not
     * touched here.
     */
    fun getSelectedStyleIdentifier(): Int? {
        return this.selectedStyleIdentifier?.let { selectedStyleId ->
            App.infoApp.getSelectedBrochureStyles()?.firstOrNull { it.id == selectedStyleId }?.let { style ->
                App.orderType?.let { orderType ->
                    if(style.type_id != orderType.identifier) {
                        this.selectedStyleIdentifier = null
                    } else if(orderType == OrderType.PIZARRA) {
                        val selectedBlackBoardFormat = App.infoApp.getSelectedBlackBoardFormat()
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
    /**
     * Returns the stored digital style only while it is among the selected digital styles;
     * otherwise null, without clearing it.
     */
    fun getSelectedStyleDigitalIdentifier(): Int? {
        return this.selectedStyleDigitalIdentifier?.let { selectedStyleDigitalId ->
            App.infoApp.getSelectedBrochureStylesDigital().firstOrNull { it.id == selectedStyleDigitalId }?.let { style ->
                style.id
            }
        }
    }

    /**
     * Pennants count only while the selected brochure type has with_pennants.
     */
    fun getOrderWithPennants(): Boolean {
        return if(App.infoApp.getSelectedBrochureType()?.parametros?.with_pennants != true) {
            false
        } else {
            this.orderWithPennants
        }
    }

    /**
     * Null, or a type without pennants, stores false.
     */
    fun setOrderWithPennants(value: Boolean?) {
        this.orderWithPennants = App.infoApp.getSelectedBrochureType()?.parametros?.with_pennants?.let { allowed ->
            allowed && (value ?: false)
        } ?: false
    }

    /**
     * The no-price flag is reported only when pennants are allowed and ordered and the whole order
     * still has beer prices. The setter applies the same rule when storing.
     */
    fun getPennantsWithNoPrice() : Boolean {
        if (withoutPriceBeer || App.infoApp.getSelectedBrochureType()?.parametros?.with_pennants != true || !orderWithPennants) { return false }
        return pennantsWithNoPrice
    }

    fun setPennantsWithNoPrice(value : Boolean?) {
        if (withoutPriceBeer || App.infoApp.getSelectedBrochureType()?.parametros?.with_pennants != true || !orderWithPennants || value == null) { pennantsWithNoPrice = false ; return }
        pennantsWithNoPrice = value
    }

    fun getSelectedPennantsStyle() : BrochureStyle? {
        val queriedIdentifier : Int = this.selectedPennantsStyleIdentifier ?: return null
        return App.infoApp.getPennantBrochureStyles().firstOrNull { s -> s.id == queriedIdentifier }
    }

    fun setSelectedPennantsStyle(identifier : Int?) {
        if (App.infoApp.getSelectedBrochureType()?.parametros?.with_pennants != true) {
            this.selectedPennantsStyleIdentifier = null
            return
        }
        val style = App.infoApp.getPennantBrochureStyles().firstOrNull { s -> identifier != null && s.id == identifier }
        this.selectedPennantsStyleIdentifier = style?.id
    }

    fun getSelectedPennantBrandsStyle() : PennantBrand? {
        val queriedIdentifier : Int = this.selectedPennantBrandsStyleIdentifier ?: return null
        return App.infoApp.getPennantBrandStyles().firstOrNull { s -> s.id == queriedIdentifier }
    }

    /**
     * Stores null when the id is null or not among getPennantBrandStyles().
     */
    fun setSelectedPennantBrandsStyle(identifier : Int?) {
        val style = App.infoApp.getPennantBrandStyles().firstOrNull { s -> identifier != null && s.id == identifier }
        this.selectedPennantBrandsStyleIdentifier = style?.id
    }

    private fun getSelectedPennantsProductFormats() : Array<Int?> = this.selectedPennantsProductFormats

    private fun setSelectedPennantsProductFormats(value : List<ProductPennant>?) {
        // A null list changes nothing. Positions outside 1 to the slot count are dropped, and
        // slots that are not named keep their value.
        if (value == null) { return }
        val sorted = value.sortedBy { it.position }
        // positions are 1-based slots of the pennant array
        val filtered = sorted.filter { it.position in 1..this.selectedPennantsProductFormats.size }
        filtered.forEach { pennant ->
            this.selectedPennantsProductFormats[pennant.position-1] = pennant.product_id
        }
    }

    fun setSelectedPennantsProductFormatByPosition(availableFormats: List<PennantsProductFormatCarouselAdapter.PennantsProductFormatCarouselModel>, pos: Int, formatId: Int?) {
        // only formats offered in the carousel are kept, and only when the brochure type has pennants
        val allowedFormatId = formatId.takeIf { App.infoApp.getSelectedBrochureType()?.parametros?.with_pennants == true && availableFormats.map { f -> f.id }.contains(formatId) }
        // pos is a 0-based slot index and must be below the slot count, or the array write throws.
        this.selectedPennantsProductFormats[pos] = allowedFormatId
    }

    fun setAllSelectedPennantsProductFormatToNull() {
        this.selectedPennantsProductFormats = Array(DEFAULT_PENNANTS_FORMATS_COUNT) { null }
    }

    /**
     * A stored format reads as null unless some catalogue product offers it with show_in_pennant;
     * the slot itself is not cleared.
     */
    fun getSelectedPennantsProductFormatByPosition(pos: Int) : Int? {
        val availableFormats : List<ProductFormat> = (App.infoApp.productos ?: listOf()).flatMap { product -> product.productlist ?: listOf() }.filter { it.show_in_pennant }
        val queriedIdentifier : Int = this.selectedPennantsProductFormats[pos] ?: return null
        return queriedIdentifier.takeIf { queriedIdentifier in availableFormats.map { it.id } }
    }

    fun getSelectedComanderoStyleIdentifier() : Int? {
        val queriedIdentifier : Int = this.selectedComanderoStyleIdentifier ?: return null
        return queriedIdentifier.takeIf { App.infoApp.getSelectedBrochureType()?.parametros?.with_comandero == true }
    }

    /**
     * Null clears the logos. Otherwise a paper style must be selected and all three ids must be
     * among its logos. Repeated ids are not rejected here; validateOrder catches them.
     */
    fun setSelectedLogoIdentifiers(identifiers: Triple<Int, Int, Int>? = null) : Boolean {
        if (identifiers == null) {
            this.selectedLogoIdentifiers = null
            return true
        }
        val styleIdentifier = this.selectedStyleIdentifier ?: return false
        val selectedStyle = App.infoApp.getSelectedBrochureStyles()?.firstOrNull { it.id == styleIdentifier } ?: return false
        if (!selectedStyle.logos.toList().containsAll(identifiers.toList())) { return false }
        this.selectedLogoIdentifiers = identifiers
        return true
    }
    /**
     * The same style check runs on reading, so logos read as null once the selected style's logo
     * list no longer holds them.
     */
    fun getSelectedLogoIdentifiers() : Triple<Int, Int, Int>? {
        val queriedIdentifiers : Triple<Int, Int, Int> = this.selectedLogoIdentifiers ?: return null
        val styleIdentifier = this.selectedStyleIdentifier ?: return null
        val selectedStyle = App.infoApp.getSelectedBrochureStyles()?.firstOrNull { it.id == styleIdentifier } ?: return null
        if (!selectedStyle.logos.toList().containsAll(queriedIdentifiers.toList())) { return null }
        return queriedIdentifiers
    }

    /**
     * Null removes the previous second type from every visible brand format, drink-food format and
     * wine format. A non-null type must be listed in App.infoApp.cartas.precios. It then replaces
     * the previous type in each visible brand format and each wine format with a 0.0 entry, so
     * prices entered for the old type are lost. Selecting the current type again changes nothing.
     */
    fun setSelectedSecondPriceType(priceType: PriceType?) : Boolean {
        if (priceType == null) {
            val previousPriceType = this.selectedSecondPriceType
            if (previousPriceType != null) {
                for (brand in this.getBrandPrices().keys) {
                    for (formatId in this.getBrandPrices().getValue(brand).keys) {
                        // in case an old price type was present, clear it
                        this._brandPrices.getValue(brand).getValue(formatId).remove(previousPriceType)
                    }
                }
                for (category in this.drinkFoodPrices) {
                    for(product in category.value.products) {
                        for (format in product.value.formats) {
                            format.value.prices.remove(previousPriceType)
                        }
                    }
                }
                for (category in this.winePrices) {
                    for(product in category.value.products) {
                        for (format in product.value.formats) {
                            format.value?.prices?.remove(previousPriceType)
                        }
                    }
                }
            }
            this.selectedSecondPriceType = priceType
            return true
        }
        // Returns false when App.infoApp.cartas.precios is null or does not list the type.
        if (!(App.infoApp.cartas.precios ?: return false).any { it.id == priceType.identifier }) { return false }
        if (this.selectedSecondPriceType == priceType) { return true }
        // if the price type being set is already selected, no need to do anything at this point
        // else we must add it
        for (brand in this.getBrandPrices().keys) {
            for (formatId in this.getBrandPrices().getValue(brand).keys) {
                val previousPriceType = this.selectedSecondPriceType
                if (previousPriceType != null) {
                    // in case an old price type was present, clear it
                    this._brandPrices.getValue(brand).getValue(formatId).remove(previousPriceType)
                }
                this._brandPrices.getValue(brand).getValue(formatId)[priceType] = .0
            }
        }
        for (category in this.winePrices) {
            for(product in category.value.products) {
                for (format in product.value.formats) {
                    val previousPriceType = this.selectedSecondPriceType
                    if (previousPriceType != null) {
                        // in case an old price type was present, clear it
                        format.value?.prices?.remove(previousPriceType)
                    }
                    format.value?.prices?.put(priceType, .0)
                }
            }
        }
        this.selectedSecondPriceType = priceType
        return true
    }
    /**
     * Reads as null while the stored type is missing from App.infoApp.cartas.precios, without
     * clearing it.
     */
    fun getSelectedSecondPriceType() : PriceType? {
        val storedPriceType = this.selectedSecondPriceType ?: return null
        return storedPriceType.takeIf { (App.infoApp.cartas.precios ?: return null).any { p -> p.id == storedPriceType.identifier } }
    }

    /**
     * Both ids must be in getBrandsAndProducts. Selecting adds the format id, a price map seeded
     * with 0.0 for Main and for the second type if one is set, and a newness flag of false;
     * selecting a format that is already selected returns false. Deselecting removes the format
     * from selections, prices and newness, drops each brand key that is left empty, and clears the
     * highlight when it pointed at this format.
     */
    fun selectProduct(select: Boolean, productIdentifier: Int, brandIdentifier: Int) : Boolean {
        if (getBrandsAndProducts().none { it.id == brandIdentifier }) {
            return false
        }

        val brand = getBrandsAndProducts().first{ it.id == brandIdentifier }

        if (brand.productlist.orEmpty().none {it.id == productIdentifier }) {
            return false
        }

        val selectedBrands = this.getSelectedBrands()
        val selectedProducts = selectedBrands[brandIdentifier]
        val isProductPresent = selectedProducts?.contains(productIdentifier) ?: false

        if (select) {
            // Already selected
            if (selectedProducts != null && isProductPresent) {
                return false
            }

            if (selectedProducts == null) {
                _selectedBrands[brandIdentifier] = hashSetOf()
            }
            _selectedBrands[brandIdentifier]!!.add(productIdentifier)

            if (_brandPrices[brandIdentifier] == null) {
                _brandPrices[brandIdentifier] = hashMapOf()
            }

            if (!_brandPrices[brandIdentifier]!!.containsKey(productIdentifier)) {
                // An EnumMap keyed by PriceType iterates its types in enum order, which sets the
                // order of the price entries in the payloads.
                _brandPrices[brandIdentifier]!![productIdentifier] = EnumMap<PriceType, Double>(PriceType::class.java)
            }

            val defaultPriceTypesSelected = listOfNotNull(PriceType.Main, selectedSecondPriceType)
            defaultPriceTypesSelected.forEach {priceType ->
                _brandPrices[brandIdentifier]!![productIdentifier]!![priceType] = 0.0
            }

            if (!newProducts.containsKey(brandIdentifier)) {
                newProducts[brandIdentifier] = hashMapOf()
            }

            newProducts[brandIdentifier]!![productIdentifier] = false
        } else {
            // Disable product
            if (selectedProducts == null) {
                // Not initialized or already empty
                return false
            }

            if (highlightedElement == Pair(brandIdentifier, productIdentifier)) {
                highlightedElement = null
            }

            _selectedBrands[brandIdentifier]!!.remove(productIdentifier)
            if (_selectedBrands[brandIdentifier]!!.isEmpty()) {
                _selectedBrands.remove(brandIdentifier)
            }

            _brandPrices[brandIdentifier]!!.remove(productIdentifier)
            if (_brandPrices[brandIdentifier]!!.isEmpty()) {
                _brandPrices.remove(brandIdentifier)
            }

            newProducts[brandIdentifier]!!.remove(productIdentifier)
            if (newProducts[brandIdentifier]!!.isEmpty()) {
                newProducts.remove(brandIdentifier)
            }

            if (highlightedElement?.first == brandIdentifier && highlightedElement?.second == productIdentifier) {
                highlightedElement = null
            }

            if (highlightedBrandId != null && highlightedBrandId == brandIdentifier && this.getSelectedBrands()[brandIdentifier]?.isEmpty() == true) {
                highlightedBrandId = null
            }
        }

        return true
    }

    /**
     * Returns null, not false, when the brand or format is not in the visible catalogue, so
     * callers can tell an unknown format from an unselected one.
     */
    fun isProductSelected(productIdentifier: Int, brandIdentifier: Int) : Boolean? {
        if (getBrandsAndProducts().none { it.id == brandIdentifier }) {
            return null
        }

        val brand = getBrandsAndProducts().first{ it.id == brandIdentifier }

        if (brand.productlist.orEmpty().none {it.id == productIdentifier }) {
            return null
        }

        val selectedBrands = this.getSelectedBrands()
        return selectedBrands[brandIdentifier]?.contains(productIdentifier) ?: false
    }

    /**
     * Uses the filtered view, so a brand selected under another brochure type reads as not
     * selected.
     */
    fun isBrandSelected(brandIdentifier: Int) : Boolean {
        if (getSelectedBrands()[brandIdentifier] != null) {
            return true
        }
        return false
    }

    /**
     * The price type must already have a slot for this format, and only selectProduct and
     * setSelectedSecondPriceType create slots. Example: after selecting with second type X, Main
     * and X are accepted, but another type Y returns false. Types other than Main must also be
     * listed in App.infoApp.cartas.precios.
     */
    fun setProductPrice(price: Double, priceType: PriceType, productIdentifier: Int, brandIdentifier: Int) : Boolean {
        if (getBrandsAndProducts().none { it.id == brandIdentifier }) {
            return false
        }

        val brand = getBrandsAndProducts().first{ it.id == brandIdentifier }

        if (brand.productlist.orEmpty().none {it.id == productIdentifier }) {
            return false
        }

        if (priceType != PriceType.Main && App.infoApp.cartas.precios!!.none { it.id == priceType.identifier }) {
            return false
        }

        val autoDefinedPriceTypes = getBrandPrices()[brandIdentifier]?.get(productIdentifier) ?: return false

        if (autoDefinedPriceTypes[priceType] == null) {
            return false
        }

        _brandPrices[brandIdentifier]!![productIdentifier]!![priceType] = price
        return true
    }

    /**
     * Returns null for unknown brands or formats, for unselected formats, and for price types
     * without a slot.
     */
    fun getProductPrice(priceType: PriceType, productIdentifier: Int, brandIdentifier: Int): Double? {
        if (getBrandsAndProducts().none { it.id == brandIdentifier }) {
            return null
        }

        val brand = getBrandsAndProducts().first{ it.id == brandIdentifier }

        if (brand.productlist.orEmpty().none {it.id == productIdentifier }) {
            return null
        }

        return getBrandPrices()[brandIdentifier]?.get(productIdentifier)?.get(priceType)
    }

    /**
     * Capacities exist only for formats with quantity_can_edit; other formats read as null.
     */
    fun getProductCapacity(productIdentifier: Int, brandIdentifier: Int): Int? {
        if (getBrandsAndProducts().none { it.id == brandIdentifier }) {
            return null
        }

        val brand = getBrandsAndProducts().first{ it.id == brandIdentifier }

        if (brand.productlist.orEmpty().none {it.id == productIdentifier }) {
            return null
        }

        if (!brand.productlist.orEmpty().first{ it.id == productIdentifier }.quantity_can_edit) {
            return null
        }

        return getProductCapacities()[brandIdentifier]?.get(productIdentifier)
    }

    /**
     * A null capacity is stored as an explicit null entry. The format does not need to be
     * selected, so a capacity can exist without a selection.
     */
    fun setProductCapacity(capacity: Int?, productIdentifier: Int, brandIdentifier: Int) : Boolean {
        if (getBrandsAndProducts().none { it.id == brandIdentifier }) {
            return false
        }

        val brand = getBrandsAndProducts().first{ it.id == brandIdentifier }

        if (brand.productlist.orEmpty().none {it.id == productIdentifier }) {
            return false
        }

        if (!brand.productlist.orEmpty().first{ it.id == productIdentifier }.quantity_can_edit) {
            return false
        }

        if (!_productCapacities.containsKey(brandIdentifier)) {
            _productCapacities[brandIdentifier] = hashMapOf()
        }

        _productCapacities[brandIdentifier]!![productIdentifier] = capacity

        return true
    }

    /**
     * Only selected formats have a newness entry, so this returns false for unselected ones.
     * selectProduct sets the flag back to false on each selection.
     */
    fun setProductNewness(isNew: Boolean, productIdentifier: Int, brandIdentifier: Int) : Boolean {
        if (getBrandsAndProducts().none { it.id == brandIdentifier }) {
            return false
        }

        val brand = getBrandsAndProducts().first{ it.id == brandIdentifier }

        if (brand.productlist.orEmpty().none {it.id == productIdentifier }) {
            return false
        }

        if (newProducts[brandIdentifier] == null || newProducts[brandIdentifier]!![productIdentifier] == null) {
            return false
        }

        newProducts[brandIdentifier]!![productIdentifier] = isNew

        return true
    }

    fun isProductNew(productIdentifier: Int, brandIdentifier: Int) : Boolean? {
        if (getBrandsAndProducts().none { it.id == brandIdentifier }) {
            return null
        }

        val brand = getBrandsAndProducts().first{ it.id == brandIdentifier }

        if (brand.productlist.orEmpty().none {it.id == productIdentifier }) {
            return null
        }

        return newProducts[brandIdentifier]?.get(productIdentifier)
    }

    /**
     * Net prices are not tied to selection: any visible brand and format can get one. They stay in
     * memory until storeProductsNetPrices saves them.
     */
    fun setProductNetPrice(netPrice: Double, productIdentifier: Int, brandIdentifier: Int) : Boolean {
        if (getBrandsAndProducts().none { it.id == brandIdentifier }) {
            return false
        }

        val brand = getBrandsAndProducts().first{ it.id == brandIdentifier }

        if (brand.productlist.orEmpty().none {it.id == productIdentifier }) {
            return false
        }

        if (!netPrices.containsKey(brandIdentifier)) {
            netPrices[brandIdentifier] = hashMapOf()
        }

        netPrices[brandIdentifier]!![productIdentifier] = netPrice

        return true
    }

    fun getProductNetPrice(productIdentifier: Int, brandIdentifier: Int) : Double? {
        if (getBrandsAndProducts().none { it.id == brandIdentifier }) {
            return null
        }

        val brand = getBrandsAndProducts().first{ it.id == brandIdentifier }

        if (brand.productlist.orEmpty().none {it.id == productIdentifier }) {
            return null
        }

        return netPrices[brandIdentifier]?.get(productIdentifier)
    }

    /**
     * Writes the whole net price map as JSON under the same preferences key the lazy loader reads,
     * and apply() saves it asynchronously. Reading netPrices here loads it first if that has not
     * happened yet.
     */
    fun storeProductsNetPrices(context: Context) {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("TuBarPreferences", Context.MODE_PRIVATE)
        val sharedPrefsEditor = sharedPreferences.edit()

        val netPricesJson = Gson().toJson(netPrices)

        sharedPrefsEditor.putString(TuBarSharedPreferences.PRODUCTS_NET_PRICES.value, netPricesJson)
        sharedPrefsEditor.apply()
    }

    /**
     * Null clears the choice and an id offered by getBlackBoardFormats is stored. An unknown id,
     * or a null format list, returns false and keeps the previous choice.
     */
    fun selectFormat(identifier: Int?) : Boolean {
        if (identifier == null) {
            selectedFormatIdentifier = null
            return true
        }

        App.infoApp.getBlackBoardFormats()?.forEach { format ->
            if (format.id == identifier) {
                selectedFormatIdentifier = identifier
                return true
            }
        } ?: return false

        return false
    }

    /**
     * Returns false for an id that is not offered, even when it matches the stored value.
     */
    fun isFormatSelected(identifier: Int) : Boolean {
        App.infoApp.getBlackBoardFormats()?.let { formats ->
            if (formats.none { it.id == identifier }) {
                return false
            }

            return selectedFormatIdentifier == identifier
        } ?: return false
    }

    /**
     * Reads null when the stored id is no longer offered, without clearing it.
     */
    fun getSelectedFormat() : Int? {
        App.infoApp.getBlackBoardFormats()?.forEach { format ->
            if (format.id == selectedFormatIdentifier) {
                return selectedFormatIdentifier
            }
        } ?: return null

        return null
    }

    /**
     * Returns the stored id only while getMenuFormatPrints lists it.
     */
    fun getSelectedMenuFormatPrintId() : Int? {
        App.infoApp.getMenuFormatPrints().forEach { menuFormat ->
            if (menuFormat.id == selectedMenuFormatPrintId) {
                return selectedMenuFormatPrintId
            }
        }

        return null
    }

    /**
     * Only ids listed by getMenuFormatPrints are stored. A null id matches no format, so it
     * returns false and the previous choice stays.
     */
    fun setMenuFormatPrintId(id: Int?) : Boolean {
        App.infoApp.getMenuFormatPrints().forEach {  menuFormat ->
            if (id == menuFormat.id) {
                selectedMenuFormatPrintId = id
                return true
            }
        }

        return false
    }

    /**
     * The pair is a brand id and a format id, checked against the full App.infoApp.productos
     * rather than the filtered catalogue, and the format must be is_highlightable. The format does
     * not have to be selected. A failed check returns false and keeps the current highlight.
     */
    fun highlightProduct(element: Pair<Int, Int>?) : Boolean {
        if (element == null) {
            highlightedElement = null
            return true
        }

        val brandIdentifier = element.first
        val elementIdentifier = element.second

        App.infoApp.productos?.let { brands ->
            if (brands.none { it.id == brandIdentifier }) {
                return false
            }

            val brand = brands.first { it.id == brandIdentifier }

            brand.productlist?.let { products ->
                if (products.none { it.id == elementIdentifier }) {
                    return false
                }

                val format = products.first { it.id == elementIdentifier }

                if (!format.is_highlightable) return false

                highlightedElement = Pair(brandIdentifier, elementIdentifier)

                return true
            }
        }

        return false
    }

    /**
     * Featured brand for blackboards. Reading and writing both require the brand to be in
     * App.infoApp.productos and currently selected. Assigning an unselected brand stores null, and
     * a stored brand reads as null while it is deselected.
     */
    var highlightedBrandId: Int? = null
        get() {
            return App.infoApp.productos?.filter { isBrandSelected(it.id) }?.find { brand -> field?.let { brand.id == it } == true } ?.let { field }
        }
        set(value) {
            field = value?.run {
                App.infoApp.productos?.filter { isBrandSelected(this) }?.find { it.id == this }?.id
            }
        }

    /**
     * Raw highlighted pair of brand id and format id; other code reads it through
     * productHighlighted.
     */
    private var highlightedElement: Pair<Int, Int>? = null

    /**
     * Yields the pair only while the format is still highlightable in App.infoApp.productos and
     * the brochure type of App.orderType has destacados enabled. Otherwise it is null, and
     * validateOrder then gives back the brands reserved for the highlight.
     */
    val productHighlighted: Pair<Int, Int>?
        get() = highlightedElement?.let { element ->
            App.infoApp.productos?.find { it.id == element.first }
                ?.productlist?.find { it.id == element.second }
                ?.takeIf { it.is_highlightable }
                ?.run {
                    App.orderType?.let { orderType->
                        App.infoApp.cartas.cartatipos!!.find { it.id == orderType.identifier }?.run {
                            this.parametros?.run {
                                if (this.destacados) element else null
                            }
                        }
                    }
                }
        }

    /**
     * Selecting needs a known category, product and format, and fails for a format that is already
     * selected. It creates the category and product entries when needed, copying names and
     * positions from the catalogue, and seeds 0.0 prices for Main and the second type. The display
     * texts are used only when the category or product entry is first created.
     */
    fun selectDrinkFood(
        select: Boolean,
        categoryIdentifier: Int,
        productIdentifier: Int? = null,
        formatIdentifier: Int? = null,
        textToDisplayCategory: String? = null,
        textToDisplayProduct: String? = null
    ): Boolean {
        val category = drinksFoods.find { it.id == categoryIdentifier } ?: return false

        if (select) {
            val product = productIdentifier?.let { category.products.find { it.id == productIdentifier } } ?: return false
            val format = formatIdentifier?.let { drinksFoodsFormats.find { it.id ==formatIdentifier } } ?: return false
            if (drinkFoodPrices[categoryIdentifier]?.products?.get(productIdentifier)?.formats?.get(formatIdentifier) != null) return false

            if (drinkFoodPrices[categoryIdentifier] == null) {
                drinkFoodPrices[categoryIdentifier] = Category(
                    id = categoryIdentifier,
                    name = category.name,
                    position = category.position,
                    textToDisplay = textToDisplayCategory
                )
            }
            if (drinkFoodPrices[categoryIdentifier]?.products?.get(productIdentifier) == null) {
                drinkFoodPrices[categoryIdentifier]?.products?.set(productIdentifier,
                    DrinkFoodListProduct(
                        id = productIdentifier,
                        name = product.name,
                        position = product.position,
                        textToDisplay = textToDisplayProduct
                    )
                )
            }
            drinkFoodPrices[categoryIdentifier]?.products?.get(productIdentifier)?.formats?.set(
                formatIdentifier, Format(
                    id = formatIdentifier,
                    name = format.name,
                    position = format.position
                )
            )
            listOfNotNull(PriceType.Main, selectedSecondPriceType).forEach { priceType ->
                drinkFoodPrices[categoryIdentifier]?.products?.get(productIdentifier)?.formats?.get(formatIdentifier)?.prices?.set(priceType,0.0)
            }
        } else {
            // Deselecting cascades. With a format id it removes the format, then the product if it
            // has no formats left, then the category if it has no products left. With only a
            // product id it removes the product, and an emptied category stays. With only a
            // category id it removes the whole category.
            drinkFoodPrices[categoryIdentifier] ?: return false
            if (productIdentifier != null) {
                category.products.find { it.id == productIdentifier } ?: return false
                drinkFoodPrices[categoryIdentifier]?.products?.get(productIdentifier) ?: return false
                if (formatIdentifier != null) {
                    drinksFoodsFormats.find { it.id == formatIdentifier } ?: return false
                    drinkFoodPrices[categoryIdentifier]?.products?.get(productIdentifier)?.formats?.get(formatIdentifier) ?: return false

                    drinkFoodPrices[categoryIdentifier]?.products?.get(productIdentifier)?.formats?.remove(formatIdentifier)
                    // If not any more formats left for the food
                    if (drinkFoodPrices[categoryIdentifier]?.products?.get(productIdentifier)?.formats?.isEmpty() == true) {
                        drinkFoodPrices[categoryIdentifier]?.products?.remove(productIdentifier)
                    }
                    if (drinkFoodPrices[categoryIdentifier]?.products?.isEmpty() == true) {
                        // If not any more food left on the category
                        drinkFoodPrices.remove(categoryIdentifier)
                        return true
                    }
                } else {
                    drinkFoodPrices[categoryIdentifier]?.products?.remove(productIdentifier)
                }
            } else {
                drinkFoodPrices.remove(categoryIdentifier)
            }
        }
        return true
    }

    /**
     * Only categories already selected in drinkFoodPrices can take a display text.
     */
    fun setDrinkFoodCategoryTextToDisplay(textToDisplay: String?, categoryIdentifier: Int): Boolean {
        drinksFoods.find{ it.id == categoryIdentifier } ?: return false
        drinkFoodPrices[categoryIdentifier]?.also {
            it.textToDisplay = textToDisplay
        } ?: return false
        return true
    }

    fun setDrinkFoodProductTextToDisplay(textToDisplay: String?, categoryIdentifier: Int, productIdentifier: Int): Boolean {
        drinksFoods.find{ it.id == categoryIdentifier } ?: return false
        drinksFoods.find{ it.id == categoryIdentifier }?.products?.find { it.id == productIdentifier } ?: return false
        drinkFoodPrices[categoryIdentifier]?.also {
            it.products[productIdentifier]?.also {
                it.textToDisplay = textToDisplay
            } ?: return false
        } ?: return false
        return true
    }

    /**
     * The category, product and format entries must already exist in drinkFoodPrices, which
     * selectDrinkFood creates. Any allowed price type is then stored, even one without a seeded
     * slot.
     */
    fun setDrinkFoodPrice(price: Double, priceType: PriceType, categoryIdentifier: Int, productIdentifier: Int, formatIdentifier: Int): Boolean {
        // Check that the category, product and format exist in the actual hierarchy of items
        drinksFoods.find{ it.id == categoryIdentifier } ?: return false
        drinksFoods.find{ it.id == categoryIdentifier }?.products?.find { it.id == productIdentifier } ?: return false
        drinksFoodsFormats.find { it.id == formatIdentifier} ?: return false
        // If the price type is not Main, check that the price type exists in the actual all price types.
        if (priceType != PriceType.Main) {
            App.infoApp.cartas.precios?.find { it.id == priceType.identifier } ?: return false
        }
        // Check that the category, product and format exist in the actual category list
        drinkFoodPrices[categoryIdentifier] ?: return false
        drinkFoodPrices[categoryIdentifier]?.also {
            it.products[productIdentifier] ?: return false
        }
        drinkFoodPrices[categoryIdentifier]?.also { category ->
            category.products[productIdentifier]?.also { product ->
                product.formats[formatIdentifier] ?: return false
            }
        }
        // In this point everything should exist, so just set the price.
        drinkFoodPrices[categoryIdentifier]?.also { category ->
            category.products[productIdentifier]?.also { product ->
                product.formats[formatIdentifier]?.also { format ->
                    format.prices[priceType] = price
                }
            }
        }

        return true
    }

    /**
     * Maps the selections into list entries and sorts them with LocaleComparator at the category,
     * product and format levels.
     */
    fun getDrinkFoodPricesList() = drinkFoodPrices.map { category -> CategoryList(
        id = category.value.id,
        name = category.value.name,
        position = category.value.position,
        textToDisplay = category.value.textToDisplay,
        products = category.value.products.map { product -> ProductList(
            id = product.value.id,
            name = product.value.name,
            position = product.value.position,
            textToDisplay = product.value.textToDisplay,
            formats = product.value.formats.map { format -> FormatList(
                id = format.value.id,
                name = format.value.name,
                position = format.value.position,
                prices = format.value.prices
            ) }.sortedWith(LocaleComparator())
        ) }.sortedWith(LocaleComparator())
    ) }.sortedWith(LocaleComparator())

    // Locally created entries get negative ids, one below the lowest negative id in use
    fun addDrinkFoodCategory(name: String): DrinkFoodCategory {
        // Example: ids 4, -1 and -3 in use give -4, and with no negative id the new one is -1. The
        // position is the list size before adding.
        val minNegativeId = drinksFoods.filter { drinkFoodCategory ->
            drinkFoodCategory.id < 0
        }.minOfOrNull { drinkFoodCategory ->
            drinkFoodCategory.id
        }
        val newCategory = DrinkFoodCategory(
            minNegativeId?.dec() ?: -1,
            name,
            drinksFoods.size
        )
        drinksFoods.add(newCategory)
        // The list is replaced by a sorted copy, so code holding the previous drinksFoods list
        // does not see the new category.
        drinksFoods = drinksFoods.sortedWith(LocaleComparator()).toMutableList()
        return newCategory
    }

    /**
     * Uses the same id rule within one category, so products -1 and -2 give -3. The category's
     * product list is then replaced by a sorted copy.
     */
    fun addDrinkFoodProduct(
        name: String,
        drinkFoodCategory: DrinkFoodCategory
    ): DrinkFoodProduct {
        val minNegativeId = drinkFoodCategory.products.map { drinkFoodProduct ->
            drinkFoodProduct.id
        }.filter {
            it < 0
        }.minOrNull()

        val newDrinkFoodProduct = DrinkFoodProduct(
            minNegativeId?.dec() ?: -1,
            name,
            drinkFoodCategory.products.size
        )
        drinkFoodCategory.products.add(newDrinkFoodProduct)
        drinkFoodCategory.products =
            drinkFoodCategory.products.sortedWith(LocaleComparator()).toMutableList()
        return newDrinkFoodProduct
    }

    /**
     * Uses the same id rule for formats. The list is then sorted by id, which puts local formats
     * first and the newest one at the front.
     */
    fun addDrinkFoodFormat(name: String): OtherFormat {
        val minNegativeId = drinksFoodsFormats.map { otherFormat ->
            otherFormat.id
        }.filter {
            it < 0
        }.minOrNull()

        val newDrinkFoodFormat = OtherFormat(
            minNegativeId?.dec() ?: -1,
            0,
            name,
            drinksFoodsFormats.size
        )
        drinksFoodsFormats.add(newDrinkFoodFormat)
        drinksFoodsFormats = drinksFoodsFormats.sortedBy { it.id }.toMutableList()
        return newDrinkFoodFormat
    }

    /**
     * Builds one header line, then one line per visible priced format sorted by brand name: brand,
     * format icon, main price, then the first non-Main price type and its value, or the text null
     * twice when there is none. Every priced brand and format must be in App.infoApp.productos and
     * have a Main price.
     */
    override fun toString(): String {
        val list = mutableListOf("Prices")

        list.add("Marca, Formato, Precio principal, tipo precio secundario, precio secundario")

        list.addAll(getBrandPrices().flatMap { (brandId, formatEntry) ->
            val brand = App.infoApp.productos!!.first { it.id == brandId }
            formatEntry.map { (formatId, pricesMap) ->
                val format = brand.productlist!!.first { it.id == formatId }
                val mainPrice = pricesMap[PriceType.Main]!!
                val otherPrice = pricesMap.filter {
                    it.key != PriceType.Main
                }.entries.firstOrNull()
                (brand.name to format.icon) to Triple(
                    mainPrice,
                    otherPrice?.key.toString(),
                    otherPrice?.value.toString()
                )
            }
        }.sortedBy { it.first.first }.map { (brandAndFormat, priceTriple) ->
            "${brandAndFormat.first}, ${brandAndFormat.second}, ${priceTriple.first}, ${priceTriple.second}, ${priceTriple.third}"
        })

        return list.joinToString("\n")
    }

    /**
     * Looks in the paper or the digital attributes according to StyleType. A match needs both the
     * attribute id and the currently selected style id of that kind, so attributes stored for
     * another style are not found.
     */
    fun getMenuStyleAttribute(
        menuStyleAttributeId: Int,
        styleType: StyleType
    ): MenuStyleAttribute? {
        val styleAttributes =
            if (styleType == StyleType.DEFAULT) menuStyleAttributes else menuDigitalStyleAttributes
        val selectedIdentifier =
            if (styleType == StyleType.DEFAULT) selectedStyleIdentifier else selectedStyleDigitalIdentifier
        return styleAttributes?.find { menuStyleAttribute ->
            menuStyleAttribute.attribute_id == menuStyleAttributeId && selectedIdentifier?.let {
                menuStyleAttribute.menu_style_id == it
            } ?: false
        }
    }

    /**
     * Sorts the stored catalogue by id, which puts negative local products first, and sorts each
     * format list by position. getBrandsAndProducts still applies its own ordering on top.
     */
    fun sortBrandsAndProductsList() {
        _brandsAndProducts = _brandsAndProducts.map { product ->
            product.copy(
                productlist = product.productlist?.sortedBy { productFormat -> productFormat.position }
            )
        }.sortedBy { it.id }.toMutableList()
    }

    /**
     * Creates a local product for the selected brochure type from the chosen typology, taste,
     * segment and optional sub-typology and age, each of which that type must offer. Any failed
     * lookup, or a missing brochure type, returns false and adds nothing.
     */
    fun addProductToList(
        typologyId: Int,
        tasteId: Int,
        segmentId: Int,
        subTypologyId: Int?,
        ageId: Int?,
        productName: String,
        description: String?
    ): Boolean {
        try {
            val typology = App.infoApp.getSelectedBrochureTypeBrandTypologies().first { it.id == typologyId }
            val taste = App.infoApp.getSelectedBrochureTypeBrandTastes().first { it.id == tasteId }
            val segment = App.infoApp.getSelectedBrochureTypeBrandSegments().first { it.id == segmentId }
            val subTypology = subTypologyId?.let { id -> App.infoApp.getSelectedBrochureTypeBrandSubTypologies().first { it.id == id } }
            val age = ageId?.let { id -> App.infoApp.getSelectedBrochureTypeBrandAges().first { it.id == id } }
            val applicationFatherId = checkNotNull(App.infoApp.getSelectedBrochureType()?.application_father_id) { "Incorrect application_father_id" }

            // New products get a negative id below the lowest negative id in use
            val newId = getBrandsAndProducts().map { it.id }
                .filter { it < 0 }.minOrNull()?.dec() ?: -1
            // Example: local ids -1 and -2 give the new product id -3. Its position is the number
            // of visible products before adding.
            val position = getBrandsAndProducts().size
            val label = InfoAppCategory.getLabel(
                segment.name,
                typology.name,
                taste.name
            )

            // The product is marked as a competitor brand. It gets one format per product type of
            // the selected brochure type, with ids -1, -2 and so on by index and the product
            // type's own position.
            val newProduct = Product(
                id = newId,
                brand_main_id = null,
                position = position,
                application_father_id = applicationFatherId,
                name = productName,
                name_sanitice = productName.sanitize(),
                with_logo = false,
                image = null,
                category = InfoAppCategory(
                    category_label_all = label,
                    category_label = label,
                    property_id = BrandProperty.COMPETENCIA.id,
                    segment_id = segment.id,
                    typology_id = typology.id,
                    sub_typology_id = subTypology?.id,
                    taste_id = taste.id,
                    age_id = age?.id
                ),
                productlist = App.infoApp.getSelectedBrochureTypeProductTypes().mapIndexed { index, productType ->
                    productType.toProductFormat(
                        segment.id,
                        taste.id
                    ).apply {
                        id = -(index + 1)
                        this.position = productType.position
                    }
                },
                description = description
            )
            // Added to the unfiltered list; it shows in getBrandsAndProducts because it carries
            // the selected type's application_father_id.
            _brandsAndProducts.add(newProduct)
        } catch (e: Exception) {
            return false
        }
        return true
    }
}
