package com.zennelio.tubar.model

import com.zennelio.tubar.common.App
import com.zennelio.tubar.enums.BrandQrSubtype
import com.zennelio.tubar.enums.Sort
import com.zennelio.tubar.model.infoapp.BrochureType
import com.zennelio.tubar.model.infoapp.BrochureTypeParameters
import com.zennelio.tubar.model.infoapp.DynamicAttribute
import com.zennelio.tubar.model.ordersave.MenuPromotion
import com.zennelio.tubar.model.ordersave.MenuStyleAttribute
import com.zennelio.tubar.model.otherproductslist.OtherProduct

// This file shows part 2 of 11 of the BrochureIntermediateData class. This part holds the
// brochure QR quantity settings, the style attribute lists, the promotions, the menu holder
// quantity, the price list sorting, the customer and other-product flags, and the
// other-product list with its update logic.
// Members used here and declared in other parts:
//   val selectedStyleIdentifier: Int?
//   val selectedStyleDigitalIdentifier: Int?
class BrochureIntermediateData {
    var brandQrTypeId: Int? = null
    var copyOrderOnlineId: Int? = null

    // Only exposed while the selected style has dynamic attributes
    var menuStyleAttributes: List<MenuStyleAttribute>? = null
        get() {
            val styleIdentifier: Int? = selectedStyleIdentifier
            return if (styleIdentifier != null) {
                val brochureStyleAttributes: List<DynamicAttribute>? =
                    App.infoApp.getBrochureStyleAttributes(styleIdentifier)
                if (brochureStyleAttributes?.isNotEmpty() == true) {
                    // The stored list is kept even while hidden, so it shows again once the style
                    // has attributes. With no selected style this returns null.
                    field
                } else null
            } else null
        }
    var menuDigitalStyleAttributes: List<MenuStyleAttribute>? = null
        get() {
            val styleDigitalIdentifier: Int? = selectedStyleDigitalIdentifier
            return if (styleDigitalIdentifier != null) {
                val brochureStyleAttributes: List<DynamicAttribute>? =
                    App.infoApp.getBrochureStyleAttributes(styleDigitalIdentifier)
                if (brochureStyleAttributes?.isNotEmpty() == true) {
                    // Same rule as menuStyleAttributes, but checked against the digital style.
                    field
                } else null
            } else null
        }

    var promotions: List<MenuPromotion>? = null

    // Only kept while the selected brochure type comes with a menu holder
    var menuHolderQuantity: Int? = null
        get() {
            val selectedBrochureType: BrochureType? = App.infoApp.selectedBrochureType
            val parametros: BrochureTypeParameters? = selectedBrochureType?.parametros
            // Rechecked on read because the selected brochure type can change after the value was
            // set.
            return if (parametros != null && parametros.with_menu_holder) field else null
        }
        set(value) {
            val selectedBrochureType: BrochureType? = App.infoApp.selectedBrochureType
            val parametros: BrochureTypeParameters? = selectedBrochureType?.parametros
            // Values given while the brochure type has no menu holder are dropped as null.
            field = if (parametros != null && parametros.with_menu_holder) value else null
        }

    /**
     * The keys are BrandQrSubtype ids and the values are quantities. The four private quantity
     * properties below read and write this map.
     */
    var selectedBrandQrSubtypesQuantities: MutableMap<Int, Int>? = null
    private var quantityQr: Int? = null
        get() {
            // The map is the only source read, so the backing field written by the setter never
            // affects what is returned.
            return selectedBrandQrSubtypesQuantities?.get(BrandQrSubtype.Mesa.id)
        }
        set(value) {
            // A null value removes that subtype's key. The first non-null value creates the map if
            // it does not exist yet.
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
    var otherProducts: MutableList<OtherProduct> = mutableListOf()
        get() {
            // When the blackboard has no product list, each read returns a new empty list and the
            // stored list stays untouched.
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
        // Checked first because the getter hands out a throwaway empty list when the product list
        // is off, so an add there would be lost.
        if (App.infoApp.blackboardWithProductList()) {
            val newId: Int
            // With an id, only an existing product is edited in place. An unknown id returns false
            // and nothing is added.
            if (id != null) {
                val statusOrderProduct = otherProducts.firstOrNull { it.id == id }
                return if (statusOrderProduct != null) {
                    statusOrderProduct.name = name
                    statusOrderProduct.format = format
                    statusOrderProduct.price = price
                    true
                } else {
                    false
                }
            } else {
                // New products get negative ids below the current minimum, so they never repeat an
                // id already in the list. With ids 3 and -1 the new id is -2; with an empty list
                // it is -1.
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
     * Both flags are checked on read too, so turning off withOtherProduct later also hides a
     * stored true here.
     */
    var copyOtherProduct = false
        get() {
            return App.infoApp.withOtherProduct && withOtherProduct && field
        }
        set(value) {
            field = App.infoApp.withOtherProduct && withOtherProduct && value
        }
    var configurationFragmentSearchCustomer: Customer? = null
    var withOtherProduct = false
        get() {
            return App.infoApp.withOtherProduct && field
        }
        set(value) {
            field = App.infoApp.withOtherProduct && value
        }
    var brandQrsDemanded = false
    var pricesFragmentFirstTimeOpenedWithHighlightableProducts = true

    var preferredBrandsAdviceFirstTimeOpened = false

    var pricesFragmentPricesListSortBy = Sort.By.BRAND
    var pricesFragmentPricesListSortDirection = Sort.Direction.ASC

}
