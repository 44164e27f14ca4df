package com.zennelio.tubar.model

import com.zennelio.tubar.common.App
import com.zennelio.tubar.model.drinkfoodlist.Category
import com.zennelio.tubar.model.drinkfoodlist.CategoryList
import com.zennelio.tubar.model.drinkfoodlist.Format
import com.zennelio.tubar.model.drinkfoodlist.FormatList
import com.zennelio.tubar.model.drinkfoodlist.Product
import com.zennelio.tubar.model.drinkfoodlist.ProductList
import com.zennelio.tubar.model.infoapp.DrinkFoodCategory
import com.zennelio.tubar.model.infoapp.OtherFormat
import com.zennelio.tubar.utils.LocaleComparator

class BrochureIntermediateData {
    var highlightedBrandId: Int? = null
        get() {
            // Yields the stored id only while it still names a product entry for which
            // isBrandSelected holds; otherwise null, though the stored value is kept.
            return App.infoApp.productos?.filter { isBrandSelected(it.id) }?.find { brand -> field?.let { brand.id == it } == true } ?.let { field }
        }
        set(value) {
            // Stores null when the id is not among the entries isBrandSelected accepts, so a later
            // selection does not bring it back.
            field = value?.run {
                App.infoApp.productos?.filter { isBrandSelected(this) }?.find { it.id == this }?.id
            }
        }

    /**
     * First is the productos id, second the productlist id, as read by productHighlighted.
     */
    private var highlightedElement: Pair<Int, Int>? = null
    /**
     * Keyed by category id; each Category holds products keyed by product id, each holding formats
     * keyed by format id.
     */
    private val drinkFoodPrices = HashMap<Int, Category>()

    /**
     * Read once at construction; later reassignment of these App.infoApp fields is not seen here.
     */
    private var drinksFoods: List<DrinkFoodCategory> = App.infoApp.drinksFoods
    private var drinksFoodsFormats: List<OtherFormat> = App.infoApp.drinkFoodsFormats

    /**
     * The pair is (id in productos, id in that entry's productlist). Null unless the item is
     * highlightable and the carta type of the current order type has destacados on.
     */
    val productHighlighted: Pair<Int, Int>?
        get() = highlightedElement?.let { element ->
            App.infoApp.productos?.find { it.id == element.first }
                ?.productlist?.find { it.id == element.second }
                ?.takeIf { it.is_highlightable() }
                ?.run {
                    // No order type means no highlight. cartatipos is assumed non-null here and
                    // throws otherwise.
                    App.orderType?.let { orderType->
                        App.infoApp.cartas.cartatipos!!.find { it.id == orderType.identifier }?.run {
                            this.parametros?.run {
                                if (this.destacados) element else null
                            }
                        }
                    }
                }
        }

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
            // Selecting needs both a product and a format id. Selecting a format already present
            // returns false and leaves its prices as they are.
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
                    Product(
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
            // A new format starts at 0.0 for Main and, when non-null, for selectedSecondPriceType.
            listOfNotNull(PriceType.Main, selectedSecondPriceType).forEach { priceType ->
                drinkFoodPrices[categoryIdentifier]?.products?.get(productIdentifier)?.formats?.get(formatIdentifier)?.prices?.set(priceType,0.0)
            }
        } else {
            // Deselecting needs the category already selected. A null product removes the whole
            // category.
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
                        // Pruning runs upward: an emptied product is dropped, then an emptied
                        // category.
                        drinkFoodPrices[categoryIdentifier]?.products?.remove(productIdentifier)
                    }
                    if (drinkFoodPrices[categoryIdentifier]?.products?.isEmpty() == true) {
                        // If not any more food left on the category
                        drinkFoodPrices.remove(categoryIdentifier)
                        return true
                    }
                } else {
                    // Dropping a whole product leaves the category entry even if it had no other
                    // products.
                    drinkFoodPrices[categoryIdentifier]?.products?.remove(productIdentifier)
                }
            } else {
                drinkFoodPrices.remove(categoryIdentifier)
            }
        }
        return true
    }

    /**
     * Returns false when the category is unknown or not yet selected.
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
     * Returns false with nothing changed unless category, product and format are all known and
     * already selected. An existing price is overwritten.
     */
    fun setDrinkFoodPrice(price: Double, priceType: PriceType, categoryIdentifier: Int, productIdentifier: Int, formatIdentifier: Int): Boolean {
        // Check that the category, product and format exist in the actual hierarchy of items
        drinksFoods.find{ it.id == categoryIdentifier } ?: return false
        drinksFoods.find{ it.id == categoryIdentifier }?.products?.find { it.id == productIdentifier } ?: return false
        drinksFoodsFormats.find { it.id == formatIdentifier} ?: return false
        // If the price type is not Main, check that the price type exists in the actual all price types.
        if (priceType != PriceType.Main) {
            // Main is always accepted; any other type must appear in cartas.precios.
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
     * HashMap order is arbitrary, so every level is sorted with LocaleComparator.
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

}
