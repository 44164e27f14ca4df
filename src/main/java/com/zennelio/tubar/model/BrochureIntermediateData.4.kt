package com.zennelio.tubar.model

import android.content.Context
import com.zennelio.tubar.R
import com.zennelio.tubar.common.App
import com.zennelio.tubar.common.OrderType
import com.zennelio.tubar.enums.OrderSaveType
import com.zennelio.tubar.model.infoapp.Product

/**
 * Holds the choices for one brochure order; validation reads them together with the shared
 * App.infoApp configuration.
 */
class BrochureIntermediateData {
    private var selectedStyleIdentifier: Int? = null
    private var selectedLogoIdentifiers: Triple<Int, Int, Int>? = null
    private var sendToCustomer: Boolean = false
    private var sendToCustomerPersonalized: Boolean = false
    private var customerInformation: Customer? = null
    private var menuHolderQuantity: Int? = null

    /**
     * Checks the selected brochure, styles, logos, brands, formats, prices and customer data
     * and returns the list of error messages found.
     */
    fun validateOrder(context: Context, orderSaveType: OrderSaveType): MutableList<String> {
        // Messages follow the order of the checks; an empty list means nothing failed.
        val errors = mutableListOf<String>()
        // Throws if no order type has been set; every order-type comparison below depends on it.
        val orderType: OrderType = App.orderType!!

        if (getLanguageIdentifiers() == null) {
            errors.add(context.getString(R.string.validation_falta_seleccionar_idiomas))
        }
        // A null request flag counts as not requested.
        if (getRequestDigitalBrochure() != true && getRequestPaperBrochure() != true) {
            errors.add(context.getString(R.string.validation_debe_seleccionar_al_menos_un_formato_de_carta))
        }

        // Style, logo and print-format checks apply to paper brochures, and also when the app
        // produces a digital PDF.
        if (getRequestPaperBrochure() == true || App.infoApp.withDigitalPdf) {
            getSelectedStyleIdentifier()?.also { styleId ->
                App.infoApp.selectedBrochureStyles?.firstOrNull { it.id == styleId }?.also { style ->
                    if (orderType.identifier != style.type_id) {
                        errors.add(context.getString(R.string.validation_estilo_no_valido_para_tipo_carta))
                    }
                    val selectedLogoIdentifiers = getSelectedLogoIdentifiers()?.toList()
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
                                // No logos picked: an error only if the style's bottle-and-logo
                                // type exists and is required; an unknown type id adds nothing.
                                style.bottleandlogo_type_id?.let { bottleAndLogoIdentifier ->
                                    App.infoApp.cartas.bottleandlogo_types.firstOrNull { it.id == bottleAndLogoIdentifier }?.let { bottleAndLogoType ->
                                        if (bottleAndLogoType.is_required) {
                                            errors.add(context.getString(R.string.validation_estilo_requiere_de_logotipos))
                                        }
                                    }
                                }
                            }
                        } else {
                            if (selectedLogoIdentifiers != null) {
                                // Validation is not read-only here: for a style without logos, a
                                // logo selection still held triggers this call, so validating can
                                // change the stored state.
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

            App.infoApp.selectedBrochureType?.let { brochureType ->
                brochureType.parametros?.let { params ->
                    if (!params.menu_format_print_ids.isNullOrEmpty() && getSelectedMenuFormatPrintId() == null) {
                        errors.add(context.getString(R.string.validation_debe_seleccionar_el_formato_de_impresion))
                    }
                }
            }
        }

        if (getRequestDigitalBrochure() == true && getSelectedStyleDigitalIdentifier() == null) {
            errors.add(context.getString(R.string.validation_debe_seleccionar_el_estilo_de_carta_online))
        }

        // Counts are checked only if paper can be chosen, was chosen, and an order quantity is
        // required.
        if (App.infoApp.allowPaperBrochureSelection && getRequestPaperBrochure() == true && App.infoApp.pedidoRequired) {
            getNumberOfBrochures()?.let {
                // Throws if the brochure types list is null or has no entry for the current order
                // type.
                val cartaType = App.infoApp.cartas.cartatipos!!.first { cartatipo -> cartatipo.id == orderType.identifier }
                val pedidoMin = cartaType.parametros.pedido_min
                val pedidoMax = cartaType.parametros.pedido_max
                // Bounds are inclusive: with min 10 and max 50, 9 and 51 fail while 10 and 50
                // pass.
                if (it.first < pedidoMin) {
                    errors.add(String.format(context.getString(R.string.validation_num_cartas_principal_inferior_al_minimo), pedidoMin))
                } else if (it.first > pedidoMax) {
                    errors.add(String.format(context.getString(R.string.validation_num_cartas_principal_superior_al_maximo), pedidoMax))
                }
                if (cartaType.parametros.multiprecio) {
                    // A null or zero second count means there is no second brochure, so it is not
                    // range-checked.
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

            // Only the upper limit applies; a missing quantity is not reported.
            getMenuHolderQuantity()?.let { quantity ->
                if (quantity > App.infoApp.menuHolderMax) {
                    errors.add(String.format(context.getString(R.string.validation_holder_quantities_superior_al_maximo), App.infoApp.menuHolderMax))
                }
            }
        }

        // Customer data is not required for these save types.
        if (!listOf(OrderSaveType.PREV, OrderSaveType.ORDER_INFORMATION_PRICE).contains(orderSaveType)) {
            val customerCodeHesa: String? = customerInformation?.cod_hesa
            val login = App.login
            // The customer code is required when nobody is logged in or the login demands it; an
            // empty code counts as missing.
            if ((login == null || login.customer_code_required) &&
                (customerCodeHesa == null || customerCodeHesa.isEmpty())
            ) {
                errors.add(context.getString(R.string.validation_codigo_cliente_debe_informarse))
            }

            val maxLengthCustomerFreeText = App.infoApp.validaciones.customer_free_text
            // Limits compare String.length, which counts UTF-16 units; absent texts are skipped.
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
            customerInformation?.url?.takeIf { it.length > maximumLengthTwitter }?.let {
                errors.add(String.format(context.getString(R.string.validation_twitter_longitud_superior_a_permitida), maximumLengthTwitter))
            }

            val maximumLengthFacebook = App.infoApp.validaciones.customer_facebook
            customerInformation?.url?.takeIf { it.length > maximumLengthFacebook }?.let {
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

            App.infoApp.selectedBrochureType?.let { brochureType ->
                brochureType.parametros?.let { parameters ->
                    if (parameters.required_address_customer) {
                        // Both send flags must be set when the type requires an address; otherwise
                        // only the first blank field is reported, so at most one address message
                        // is added.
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

        // Without a selected brochure type, the brand and format checks cannot run, so an
        // order-type error is reported instead.
        val brochureType = App.infoApp.selectedBrochureType
        if (brochureType != null) {
            val parameters = brochureType.parametros
            val brandsSelected = numberOfSelectedBrands()

            if (orderType == OrderType.PIZARRA) {
                // Check board format
                val formatoPizarra = getSelectedFormat()
                val formato = App.infoApp.cartas.pizarra_formato?.firstOrNull { it.id == formatoPizarra }
                if (formato != null) {
                    // A format whose brand list is exactly [0] skips the brand-count check;
                    // otherwise the number of selected brands must equal one of the listed values.
                    if (formato.marcas == null || formato.marcas!!.size != 1 || formato.marcas!!.first() != 0) {
                        val brands: List<Int> = formato.marcas!!
                        if (!brands.contains(brandsSelected)) {
                            errors.add(String.format(context.getString(R.string.validation_num_marcas_seleccionado_debe_ser), brands.joinToString { "$it" }))
                        }
                    }
                } else {
                    errors.add(context.getString(R.string.validation_se_debe_elegir_formato_pizarra))
                }

                // Check featured brand
                if (App.infoApp.blackboardWithFeaturedBrand() && getHighlightedBrandId() == null) {
                    errors.add(context.getString(R.string.validation_debes_elegir_una_marca_destacada))
                }
                if (!App.infoApp.blackboardWithFeaturedBrand() && getHighlightedBrandId() != null) {
                    errors.add(context.getString(R.string.validation_el_formato_de_pizarra_seleccionado_no_necesita_marca_destacada))
                }
            } else {
                // Check allowed brands
                val minimumMaximumBrands = App.infoApp.brandsMinMax
                if (brandsSelected < minimumMaximumBrands.first)
                    errors.add(String.format(context.getString(R.string.validation_num_marcas_seleccionadas_inferior_a), minimumMaximumBrands.first))
                var maximumBrands = minimumMaximumBrands.second
                // A highlighted product takes up brand slots, so it lowers the upper limit.
                if (App.infoApp.highLightEnabled() && getProductHighlighted() != null) {
                    maximumBrands -= App.infoApp.numBrandsForHighLight
                }
                // Error only when the limit is positive and below the selection; a limit of 0 or
                // less, e.g. after subtracting the highlight allowance, disables the upper check.
                // Example: max 6, highlight uses 2, limit 4; 5 brands fails, 4 passes.
                if (maximumBrands in 1..((brandsSelected - 1))) {
                    errors.add(String.format(context.getString(R.string.validation_num_marcas_seleccionadas_superior_a), maximumBrands))
                }
            }

            // Check min and max formats per brand
            val minFormatsPerBrand = parameters.formato_min
            // Format counts per brand are inclusive bounds; the lookup throws if a selected brand
            // id is not in the product list.
            getSelectedBrands().forEach { pair ->
                if (pair.value.size < minFormatsPerBrand) {
                    val brand = App.infoApp.productos!!.first { it.id == pair.key }
                    errors.add(String.format(context.getString(R.string.validation_num_formatos_para_marca_inferior_a), brand.name, minFormatsPerBrand))
                }
            }
            val maxFormatsPerBrand = parameters.formato_max
            getSelectedBrands().forEach { pair ->
                if (pair.value.size > maxFormatsPerBrand) {
                    val brand = App.infoApp.productos!!.first { it.id == pair.key }
                    errors.add(String.format(context.getString(R.string.validation_num_formatos_para_marca_superior_a), brand.name, maxFormatsPerBrand))
                }
            }
        } else {
            errors.add(context.getString(R.string.error_wrong_selected_order_type))
        }

        // Prices are checked unless they are optional and the order goes without beer prices
        val validatePriceCheckbox = App.infoApp.requiredPriceBeer || !getWithoutPriceBeer()

        // An unknown brand or format adds one message and returns at once, so price checks for the
        // remaining entries are skipped; messages gathered earlier are kept.
        getBrandPrices().forEach { entry ->
            val brand: Product? = getBrandsAndProducts().firstOrNull { it.id == entry.key }
            if (brand != null) {
                entry.value.forEach { format ->
                    val realFormat = brand.productlist!!.firstOrNull { it.id == format.key }
                    if (realFormat != null) {
                        if (validatePriceCheckbox) {
                            format.value.forEach { price ->
                                if (price.value < realFormat.price_minimal) {
                                    // A price type missing from the price list is named as the
                                    // principal price.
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
}
