package com.zennelio.tubar.model

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.zennelio.tubar.common.App
import com.zennelio.tubar.utils.TuBarSharedPreferences
import java.util.EnumMap

class BrochureIntermediateData {
    var highlightedBrandId: Int? = null
    // Highlighted product as (brand identifier, product identifier)
    private var highlightedElement: Pair<Int, Int>? = null
    private var selectedFormatIdentifier: Int? = null
    private var selectedMenuFormatPrintId: Int? = null
    private var _selectedBrands = mutableMapOf<Int, HashSet<Int>>()
    /**
     * Brand identifier to product identifier to a price per PriceType. An entry exists only while
     * the product is selected.
     */
    private var _brandPrices = mutableMapOf<Int, HashMap<Int, EnumMap<PriceType, Double>>>()
    private var _productCapacities = mutableMapOf<Int, HashMap<Int, Int?>>()
    /**
     * Brand identifier to product identifier to newness flag. Filled on selection and removed on
     * deselection.
     */
    private var newProducts = HashMap<Int, HashMap<Int, Boolean>>()

    /**
     * Returns false when the brand or product is not in brandsAndProducts, when selecting an
     * already selected product, or when deselecting from a brand with nothing selected.
     */
    fun selectProduct(select: Boolean, productIdentifier: Int, brandIdentifier: Int) : Boolean {
        if (brandsAndProducts.none { it.id == brandIdentifier }) {
            return false
        }

        val brand = brandsAndProducts.first{ it.id == brandIdentifier }

        if (brand.productlist.orEmpty().none {it.id == productIdentifier }) {
            return false
        }

        val selectedBrands = this.selectedBrands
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
                _brandPrices[brandIdentifier]!![productIdentifier] = EnumMap<PriceType, Double>(PriceType::class.java)
            }

            // Every newly selected product gets Main plus selectedSecondPriceType, when that is
            // non-null, at 0.0. These are the only types setProductPrice will later accept for it.
            val defaultPriceTypesSelected = listOfNotNull(PriceType.Main, selectedSecondPriceType)
            defaultPriceTypesSelected.forEach {priceType ->
                _brandPrices[brandIdentifier]!![productIdentifier]!![priceType] = 0.0
            }

            // Newness starts as false on selection. setProductNewness rejects products without an
            // entry here, so selection must come first.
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
            // An emptied brand is removed rather than left as an empty set, because
            // isBrandSelected treats any present entry as selected.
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

            if (highlightedBrandId != null && highlightedBrandId == brandIdentifier && this.selectedBrands[brandIdentifier]?.isEmpty() == true) {
                highlightedBrandId = null
            }
        }

        return true
    }

    /**
     * Tri-state result: null when the brand or product is unknown, false when it is known but not
     * selected.
     */
    fun isProductSelected(productIdentifier: Int, brandIdentifier: Int) : Boolean? {
        if (brandsAndProducts.none { it.id == brandIdentifier }) {
            return null
        }

        val brand = brandsAndProducts.first{ it.id == brandIdentifier }

        if (brand.productlist.orEmpty().none {it.id == productIdentifier }) {
            return null
        }

        val selectedBrands = this.selectedBrands
        return selectedBrands[brandIdentifier]?.contains(productIdentifier) ?: false
    }

    fun isBrandSelected(brandIdentifier: Int) : Boolean {
        if (selectedBrands[brandIdentifier] != null) {
            return true
        }
        return false
    }

    fun setProductPrice(price: Double, priceType: PriceType, productIdentifier: Int, brandIdentifier: Int) : Boolean {
        if (brandsAndProducts.none { it.id == brandIdentifier }) {
            return false
        }

        val brand = brandsAndProducts.first{ it.id == brandIdentifier }

        if (brand.productlist.orEmpty().none {it.id == productIdentifier }) {
            return false
        }

        // Price types other than Main are accepted only if App.infoApp.cartas.precios lists one
        // with the same identifier.
        if (priceType != PriceType.Main && App.infoApp.cartas.precios!!.none { it.id == priceType.identifier }) {
            return false
        }

        // Only price types seeded when the product was selected can be set, so an unselected
        // product, or a type it was never given, returns false and nothing is written.
        val autoDefinedPriceTypes = brandPrices[brandIdentifier]?.get(productIdentifier) ?: return false

        val currentPrice = autoDefinedPriceTypes[priceType]
        if (currentPrice == null) {
            return false
        }

        _brandPrices[brandIdentifier]!![productIdentifier]!![priceType] = price
        return true
    }

    fun getProductPrice(priceType: PriceType, productIdentifier: Int, brandIdentifier: Int): Double? {
        if (brandsAndProducts.none { it.id == brandIdentifier }) {
            return null
        }

        val brand = brandsAndProducts.first{ it.id == brandIdentifier }

        if (brand.productlist.orEmpty().none {it.id == productIdentifier }) {
            return null
        }

        return brandPrices[brandIdentifier]?.get(productIdentifier)?.get(priceType)
    }

    fun getProductCapacity(productIdentifier: Int, brandIdentifier: Int): Int? {
        if (brandsAndProducts.none { it.id == brandIdentifier }) {
            return null
        }

        val brand = brandsAndProducts.first{ it.id == brandIdentifier }

        if (brand.productlist.orEmpty().none {it.id == productIdentifier }) {
            return null
        }

        // Capacity exists only for products whose quantity can be edited. Others return null even
        // if a value was stored.
        if (!brand.productlist.orEmpty().first{ it.id == productIdentifier }.quantity_can_edit) {
            return null
        }

        return productCapacities[brandIdentifier]?.get(productIdentifier)
    }

    fun setProductCapacity(capacity: Int?, productIdentifier: Int, brandIdentifier: Int) : Boolean {
        if (brandsAndProducts.none { it.id == brandIdentifier }) {
            return false
        }

        val brand = brandsAndProducts.first{ it.id == brandIdentifier }

        if (brand.productlist.orEmpty().none {it.id == productIdentifier }) {
            return false
        }

        if (!brand.productlist.orEmpty().first{ it.id == productIdentifier }.quantity_can_edit) {
            return false
        }

        if (!_productCapacities.containsKey(brandIdentifier)) {
            _productCapacities[brandIdentifier] = hashMapOf()
        }

        // A null capacity is stored as an entry with a null value, not removed.
        _productCapacities[brandIdentifier]!![productIdentifier] = capacity

        return true
    }

    fun setProductNewness(isNew: Boolean, productIdentifier: Int, brandIdentifier: Int) : Boolean {
        if (brandsAndProducts.none { it.id == brandIdentifier }) {
            return false
        }

        val brand = brandsAndProducts.first{ it.id == brandIdentifier }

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
        if (brandsAndProducts.none { it.id == brandIdentifier }) {
            return null
        }

        val brand = brandsAndProducts.first{ it.id == brandIdentifier }

        if (brand.productlist.orEmpty().none {it.id == productIdentifier }) {
            return null
        }

        return newProducts[brandIdentifier]?.get(productIdentifier)
    }

    fun setProductNetPrice(netPrice: Double, productIdentifier: Int, brandIdentifier: Int) : Boolean {
        if (brandsAndProducts.none { it.id == brandIdentifier }) {
            return false
        }

        val brand = brandsAndProducts.first{ it.id == brandIdentifier }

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
        if (brandsAndProducts.none { it.id == brandIdentifier }) {
            return null
        }

        val brand = brandsAndProducts.first{ it.id == brandIdentifier }

        if (brand.productlist.orEmpty().none {it.id == productIdentifier }) {
            return null
        }

        return netPrices[brandIdentifier]?.get(productIdentifier)
    }

    fun storeProductsNetPrices(context: Context) {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("TuBarPreferences", Context.MODE_PRIVATE)
        val sharedPrefsEditor = sharedPreferences.edit()

        // The whole nested map is serialised to JSON by Gson and overwrites any earlier value
        // under this key.
        val netPricesJson = Gson().toJson(netPrices)

        sharedPrefsEditor.putString(TuBarSharedPreferences.PRODUCTS_NET_PRICES.value, netPricesJson)
        // apply() commits in memory at once and writes to disk in the background, so no write
        // result is reported.
        sharedPrefsEditor.apply()
    }

    /**
     * Passing null clears the selection and always succeeds.
     */
    fun selectFormat(identifier: Int?) : Boolean {
        if (identifier == null) {
            selectedFormatIdentifier = null
            return true
        }

        App.infoApp.blackBoardFormats?.forEach { format ->
            if (format.id == identifier) {
                selectedFormatIdentifier = identifier
                return true
            }
        } ?: return false

        return false
    }

    fun isFormatSelected(identifier: Int) : Boolean {
        App.infoApp.blackBoardFormats?.let { formats ->
            if (formats.none { it.id == identifier }) {
                return false
            }

            return selectedFormatIdentifier == identifier
        } ?: return false
    }

    /**
     * Returns the stored identifier only while it is still in the current format list. Otherwise
     * it returns null without clearing the stored value.
     */
    fun getSelectedFormat() : Int? {
        App.infoApp.blackBoardFormats?.forEach { format ->
            if (format.id == selectedFormatIdentifier) {
                return selectedFormatIdentifier
            }
        } ?: return null

        return null
    }

    fun getSelectedMenuFormatPrintId() : Int? {
        App.infoApp.menuFormatPrints.forEach { menuFormat ->
            if (menuFormat.id == selectedMenuFormatPrintId) {
                return selectedMenuFormatPrintId
            }
        }

        return null
    }

    /**
     * An id that matches no menu format print returns false and keeps the previous choice.
     */
    fun setMenuFormatPrintId(id: Int?) : Boolean {
        App.infoApp.menuFormatPrints.forEach {  menuFormat ->
            if (id == menuFormat.id) {
                selectedMenuFormatPrintId = id
                return true
            }
        }

        return false
    }

    /**
     * A null element clears the highlight and always succeeds.
     */
    fun highlightProduct(element: Pair<Int, Int>?) : Boolean {
        if (element == null) {
            highlightedElement = null
            return true
        }

        val brandIdentifier = element.first
        val elementIdentifier = element.second

        // Checked against App.infoApp.productos, not brandsAndProducts. Returns false when that
        // list or the brand's productlist is null.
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

                // Only products flagged is_highlightable can be highlighted.
                if (!format.is_highlightable) return false

                highlightedElement = Pair(brandIdentifier, elementIdentifier)

                return true
            }
        }

        return false
    }
}
