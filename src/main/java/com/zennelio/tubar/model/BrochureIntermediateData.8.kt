package com.zennelio.tubar.model

import com.zennelio.tubar.adapters.PennantsProductFormatCarouselAdapter
import com.zennelio.tubar.common.App
import com.zennelio.tubar.model.drinkfoodlist.Category
import com.zennelio.tubar.model.infoapp.BrochureStyle
import com.zennelio.tubar.model.infoapp.PennantBrand
import com.zennelio.tubar.model.infoapp.ProductFormat
import com.zennelio.tubar.model.ordersave.ProductPennant
import com.zennelio.tubar.model.wine.WineCategory
import java.util.EnumMap
import java.util.HashMap
import java.util.LinkedHashMap

class BrochureIntermediateData {
    private var _brandPrices : MutableMap<Int, HashMap<Int, EnumMap<PriceType, Double>>> = LinkedHashMap()
    private val drinkFoodPrices : HashMap<Int, Category> = HashMap()
    private val winePrices : MutableMap<String, WineCategory> = LinkedHashMap()

    private var pennantsWithNoPrice : Boolean = false
    fun getPennantsWithNoPrice() : Boolean {
        // The stored flag is kept, but it reads as false whenever beer goes without prices, the
        // selected brochure type has no pennants, or the order has no pennants.
        if (withoutPriceBeer || App.infoApp.selectedBrochureType?.parametros?.with_pennants != true || !orderWithPennants) { return false }
        return pennantsWithNoPrice
    }

    fun setPennantsWithNoPrice(value : Boolean?) {
        // A null value, or any of the blocking conditions, stores false instead of keeping the
        // earlier value.
        if (withoutPriceBeer || App.infoApp.selectedBrochureType?.parametros?.with_pennants != true || !orderWithPennants || value == null) { pennantsWithNoPrice = false ; return }
        pennantsWithNoPrice = value
    }

    private var selectedPennantsStyleIdentifier : Int? = null
    fun getSelectedPennantsStyle() : BrochureStyle? {
        val queriedIdentifier : Int = this.selectedPennantsStyleIdentifier ?: return null
        // Only the id is stored, so the style is looked up again on each read and comes back null
        // once it leaves the list.
        return App.infoApp.pennantBrochureStyles.firstOrNull { s -> s.id == queriedIdentifier }
    }

    fun setSelectedPennantsStyle(identifier : Int?) {
        if (App.infoApp.selectedBrochureType?.parametros?.with_pennants != true) {
            this.selectedPennantsStyleIdentifier = null
            return
        }
        val style = App.infoApp.pennantBrochureStyles.firstOrNull { s -> identifier != null && s.id == identifier }
        // An id that is null or not among the pennant styles clears the selection instead of
        // keeping the previous one.
        this.selectedPennantsStyleIdentifier = style?.id
    }

    private var selectedPennantBrandsStyleIdentifier : Int? = null
    fun getSelectedPennantBrandsStyle() : PennantBrand? {
        val queriedIdentifier : Int = this.selectedPennantBrandsStyleIdentifier ?: return null
        return App.infoApp.pennantBrandStyles.firstOrNull { s -> s.id == queriedIdentifier }
    }

    fun setSelectedPennantBrandsStyle(identifier : Int?) {
        val style = App.infoApp.pennantBrandStyles.firstOrNull { s -> identifier != null && s.id == identifier }
        this.selectedPennantBrandsStyleIdentifier = style?.id
    }

    /**
     * Eight slots indexed 0..7, each holding a product format id or null.
     */
    private var selectedPennantsProductFormats : Array<Int?> = Array(8) { null }
    private fun getSelectedPennantsProductFormats() : Array<Int?> = this.selectedPennantsProductFormats

    private fun setSelectedPennantsProductFormats(value : List<ProductPennant>?) {
        if (value == null) { return }
        // The sort is stable, so if entries share a position the last one in the input wins. Slots
        // not named keep their old ids.
        val sorted = value.sortedBy { it.position }
        // positions are 1-based slots of the pennant array
        val filtered = sorted.filter { it.position in 1..this.selectedPennantsProductFormats.size }
        filtered.forEach { pennantProbe ->
            this.selectedPennantsProductFormats[pennantProbe.position-1] = pennantProbe.product_id
        }
    }

    fun setSelectedPennantsProductFormatByPosition(availableFormats: List<PennantsProductFormatCarouselAdapter.PennantsProductFormatCarouselModel>, pos: Int, formatId: Int?) {
        // only formats offered in the carousel are kept, and only when the brochure type has pennants
        val productFormatIdentifierProbe = formatId.takeIf { App.infoApp.selectedBrochureType?.parametros?.with_pennants == true && availableFormats.map { f -> f.id }.contains(formatId) }
        // Here pos is a 0-based index. A value outside 0..7 throws.
        this.selectedPennantsProductFormats[pos] = productFormatIdentifierProbe
    }

    fun setAllSelectedPennantsProductFormatToNull() {
        this.selectedPennantsProductFormats = Array(8) { null }
    }

    fun getSelectedPennantsProductFormatByPosition(pos: Int) : Int? {
        // Reads only accept ids of formats flagged show_in_pennant across all products. A stale id
        // stays stored but reads as null.
        val availableFormatsProbe : List<ProductFormat> = (App.infoApp.productos ?: listOf()).flatMap { productProbe -> productProbe.productlist ?: listOf() }.filter { it.show_in_pennant }
        val queriedIdentifier : Int = this.selectedPennantsProductFormats[pos] ?: return null
        return queriedIdentifier.takeIf { queriedIdentifier in availableFormatsProbe.map { it.id } }
    }


    private var selectedComanderoStyleIdentifier : Int? = null
fun getSelectedComanderoStyleIdentifier() : Int? {
        val queriedIdentifier : Int = this.selectedComanderoStyleIdentifier ?: return null
        // The stored id is hidden while the brochure type has no comandero.
        return queriedIdentifier.takeIf { App.infoApp.selectedBrochureType?.parametros?.with_comandero == true }
    }

    private var selectedLogoIdentifiers : Triple<Int, Int, Int>? = null
    /**
     * Null clears the logos and succeeds. On false the previous logos stay.
     */
    fun setSelectedLogoIdentifiers(identifiers: Triple<Int, Int, Int>? = null) : Boolean {
        if (identifiers == null) {
            this.selectedLogoIdentifiers = null
            return true
        }
        val selectedStyleIdentifierProbe = this.selectedStyleIdentifier ?: return false
        val selectedStyle = App.infoApp.selectedBrochureStyles?.firstOrNull { it.id == selectedStyleIdentifierProbe } ?: return false
        // containsAll ignores repeats, so (3, 3, 5) passes when the style's logos include 3 and 5.
        if (!selectedStyle.logos.toList().containsAll(identifiers.toList())) { return false }
        this.selectedLogoIdentifiers = identifiers
        return true
    }
    fun getSelectedLogoIdentifiers() : Triple<Int, Int, Int>? {
        val queriedIdentifiers : Triple<Int, Int, Int> = this.selectedLogoIdentifiers ?: return null
        val selectedStyleIdentifierProbe = this.selectedStyleIdentifier ?: return null
        val selectedStyle = App.infoApp.selectedBrochureStyles?.firstOrNull { it.id == selectedStyleIdentifierProbe } ?: return null
        if (!selectedStyle.logos.toList().containsAll(queriedIdentifiers.toList())) { return null }
        return queriedIdentifiers
    }

    private var selectedSecondPriceType : PriceType? = null
    /**
     * Returns false and changes nothing when the price list is missing or does not offer this
     * type.
     */
    fun setSelectedSecondPriceType(priceType: PriceType?) : Boolean {
        if (priceType == null) {
            // Clearing drops the old type's entries from brand and wine prices.
            val processorFrom = this.selectedSecondPriceType
            if (processorFrom != null) {
                for (brand in this.brandPrices.keys) {
                    for (formatId in this.brandPrices.getValue(brand).keys) {
                        // in case an old price type was present, clear it
                        this._brandPrices.getValue(brand).getValue(formatId).remove(processorFrom)
                    }
                }
                for (category in this.drinkFoodPrices) {
                    for(product in category.value.products) {
                    }
                }
                for (category in this.winePrices) {
                    for(product in category.value.products) {
                        for (format in product.value.formats) {
                            format.value.prices.remove(processorFrom)
                        }
                    }
                }
            }
            this.selectedSecondPriceType = priceType
            return true
        }
        if (!(App.infoApp.cartas.precios ?: return false).any { it.id == priceType.identifier }) { return false }
        // An early return here keeps already entered second prices from being reset to zero.
        if (this.selectedSecondPriceType == priceType) { return true }
        // if the price type being set is already selected, no need to do anything at this point
        // else we must add it
        for (brand in this.brandPrices.keys) {
            for (formatId in this.brandPrices.getValue(brand).keys) {
                val processorFrom = this.selectedSecondPriceType
                if (processorFrom != null) {
                    // in case an old price type was present, clear it
                    this._brandPrices.getValue(brand).getValue(formatId).remove(processorFrom)
                }
                // Switching types discards prices typed for the old type and seeds the new one
                // with 0.0.
                this._brandPrices.getValue(brand).getValue(formatId)[priceType] = .0
            }
        }
        for (category in this.winePrices) {
            for(product in category.value.products) {
                for (format in product.value.formats) {
                    val processorFrom = this.selectedSecondPriceType
                    if (processorFrom != null) {
                        // in case an old price type was present, clear it
                        format.value.prices.remove(processorFrom)
                    }
                    format.value.prices[priceType] = .0
                }
            }
        }
        this.selectedSecondPriceType = priceType
        return true
    }
    fun getSelectedSecondPriceType() : PriceType? {
        val queriedIdentifier = this.selectedSecondPriceType ?: return null
        // The stored type stays, but it reads as null once the price list no longer offers it.
        return queriedIdentifier.takeIf { (App.infoApp.cartas.precios ?: return null).any { p -> p.id == queriedIdentifier.identifier } }
    }

}
