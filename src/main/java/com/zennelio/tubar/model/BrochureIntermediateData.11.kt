package com.zennelio.tubar.model

import com.zennelio.tubar.common.App
import com.zennelio.tubar.enums.BrandProperty
import com.zennelio.tubar.extensions.sanitize
import com.zennelio.tubar.model.infoapp.Category
import com.zennelio.tubar.model.infoapp.DrinkFoodCategory
import com.zennelio.tubar.model.infoapp.DrinkFoodProduct
import com.zennelio.tubar.model.infoapp.OtherFormat
import com.zennelio.tubar.model.infoapp.Product
import com.zennelio.tubar.model.ordersave.MenuStyleAttribute
import com.zennelio.tubar.utils.LocaleComparator

class BrochureIntermediateData {
    private var _brandsAndProducts: MutableList<Product> = getInitialBrandsAndProducts()
    private var drinksFoods: MutableList<DrinkFoodCategory> = App.infoApp.drinksFoods
    private var drinksFoodsFormats: MutableList<OtherFormat> = App.infoApp.drinkFoodsFormats

    // Locally created entries get negative ids, one below the lowest negative id in use
    fun addDrinkFoodCategory(name: String): DrinkFoodCategory {
        // The new id is one below the lowest negative id in use. Existing -1 and -3 give -4, and
        // no negative ids give -1. Positive ids are ignored.
        val maxIdentifier = drinksFoods.filter { drinkFoodCategory ->
            drinkFoodCategory.id < 0
        }.minOfOrNull { drinkFoodCategory ->
            drinkFoodCategory.id
        }
        val newCategory = DrinkFoodCategory(
            maxIdentifier?.dec() ?: -1,
            name,
            drinksFoods.size
        )
        drinksFoods.add(newCategory)
        // The position was taken as the list size before the add. The list is then re-sorted with
        // LocaleComparator and stored as a new list, so later adds go to that copy.
        drinksFoods = drinksFoods.sortedWith(LocaleComparator()).toMutableList()
        return newCategory
    }

    fun addDrinkFoodProduct(
        name: String,
        drinkFoodCategory: DrinkFoodCategory
    ): DrinkFoodProduct {
        val maxIdentifier = drinkFoodCategory.products.map { drinkFoodProduct ->
            drinkFoodProduct.id
        }.filter {
            it < 0
        }.minOrNull()

        val newDrinkFoodProduct = DrinkFoodProduct(
            maxIdentifier?.dec() ?: -1,
            name,
            drinkFoodCategory.products.size
        )
        drinkFoodCategory.products.add(newDrinkFoodProduct)
        drinkFoodCategory.products =
            drinkFoodCategory.products.sortedWith(LocaleComparator()).toMutableList()
        return newDrinkFoodProduct
    }

    fun addDrinkFoodFormat(name: String): OtherFormat {
        val maxIdentifier = drinksFoodsFormats.map { otherFormat ->
            otherFormat.id
        }.filter {
            it < 0
        }.minOrNull()

        val newDrinkFoodFormat = OtherFormat(
            maxIdentifier?.dec() ?: -1,
            0,
            name,
            drinksFoodsFormats.size
        )
        drinksFoodsFormats.add(newDrinkFoodFormat)
        // Formats are kept sorted by id, so the newest local format (most negative id) comes
        // first.
        drinksFoodsFormats = drinksFoodsFormats.sortedBy { it.id }.toMutableList()
        return newDrinkFoodFormat
    }

    override fun toString(): String {
        val list = mutableListOf("Prices")

        list.add("Marca, Formato, Precio principal, tipo precio secundario, precio secundario")

        list.addAll(brandPrices.flatMap { (brandId, formatEntry) ->
            val brand = App.infoApp.productos!!.first { it.id == brandId }
            formatEntry.map { (formatId, pricesMap) ->
                val format = brand.productlist!!.first { it.id == formatId }
                // Each format's price map must hold a Main entry, or this throws.
                val mainPrice = pricesMap[PriceType.Main]!!
                // Only the first non-main price is written. When there is none, both columns print
                // "null".
                val otherPrice = pricesMap.filter {
                    it.key != PriceType.Main
                }.entries.firstOrNull()
                val pair = (brand.name to format.icon) to Triple(
                    mainPrice,
                    otherPrice?.key.toString(),
                    otherPrice?.value.toString()
                )
                pair
            }
        }.sortedBy { it.first.first }.map { (brandFormatPaid, priceTriple) ->
            "${brandFormatPaid.first}, ${brandFormatPaid.second}, ${priceTriple.first}, ${priceTriple.second}, ${priceTriple.third}"
        })

        return list.joinToString("\n")
    }

    fun getMenuStyleAttribute(
        menuStyleAttributeId: Int,
        styleType: StyleType
    ): MenuStyleAttribute? {
        val styleAttributes =
            if (styleType == StyleType.DEFAULT) menuStyleAttributes else menuDigitalStyleAttributes
        val selectedIdentifier =
            if (styleType == StyleType.DEFAULT) selectedStyleIdentifier else selectedStyleDigitalIdentifier
        // A match needs both the attribute id and the selected style id. When no style is
        // selected, the result is always null.
        return styleAttributes?.find { menuStyleAttribute ->
            menuStyleAttribute.attribute_id == menuStyleAttributeId && selectedIdentifier?.let {
                menuStyleAttribute.menu_style_id == it
            } ?: false
        }
    }


    /**
     * Each product is replaced by a copy whose formats are sorted by position. The products
     * themselves are sorted by id.
     */
    fun sortBrandsAndProductsList() {
        _brandsAndProducts = _brandsAndProducts.map { product ->
            product.copy(
                productlist = product.productlist?.sortedBy { productFormat -> productFormat.position }
            )
        }.sortedBy { it.id }.toMutableList()
    }


    fun addProductToList(
        typologyId: Int,
        tasteId: Int,
        segmentId: Int,
        subTypologyId: Int?,
        ageId: Int?,
        productName: String,
        description: String?
    ): Boolean {
        // A missing typology, taste, segment, sub-typology or age throws NoSuchElementException
        // from first. A null application_father_id throws from checkNotNull. Either way the method
        // returns false and nothing is added.
        try {
            val typology = App.infoApp.selectedBrochureTypeBrandTypologies.first { it.id == typologyId }
            val taste = App.infoApp.selectedBrochureTypeBrandTastes.first { it.id == tasteId }
            val segment = App.infoApp.selectedBrochureTypeBrandSegments.first { it.id == segmentId }
            val subTypology = subTypologyId?.let { id -> App.infoApp.selectedBrochureTypeBrandSubTypologies.first { it.id == id } }
            val typologyAge = ageId?.let { id -> App.infoApp.selectedBrochureTypeBrandAges.first { it.id == id } }
            val applicationFatherId = checkNotNull(App.infoApp.selectedBrochureType?.application_father_id) { "Incorrect application_father_id" }

            // New products get a negative id below the lowest negative id in use
            val newId = brandsAndProducts.map { it.id }
                .filter { it < 0 }.minOrNull()?.dec() ?: -1
            // The position equals the list size before the add, so it is the next slot.
            val position = brandsAndProducts.size
            val label = Category.getLabel(
                segment.name,
                typology.name,
                taste.name
            )

            val newProduct = Product(
                id = newId,
                position = position,
                applicationFatherId = applicationFatherId,
                name = productName,
                nameNoAccent = productName.sanitize(),
                changeable = false,
                category = Category(
                    id = label,
                    name = label,
                    propiedadmarca = BrandProperty.COMPETENCIA.id,
                    categoria = segment.id,
                    categoria_px = typology.id,
                    subcategoria_px = subTypology?.id,
                    sabor = taste.id,
                    rangoedad = typologyAge?.id
                ),
                productlist = App.infoApp.selectedBrochureTypeProductTypes.mapIndexed { index, productFormat ->
                    productFormat.toProductFormat(
                        segment.id,
                        taste.id
                    ).apply {
                        // Format ids are per product and start at -1 for index 0, then -2, and so
                        // on. The display position is copied from the source type.
                        id = -(index + 1)
                        position = productFormat.position
                    }
                },
                comment = description,
                deleted = true
            )
            _brandsAndProducts.add(newProduct)
        } catch (e: Exception) {
            return false
        }
        return true
    }


    companion object {
        /**
         * This must be assigned before first access, or reading it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: BrochureIntermediateData
    }
}
