/*
 * Holds one immutable set of brochure options as a Kotlin data class made of boolean switches,
 * integer bounds, integer lists and a few strings. It has no logic, so any check between related
 * values, such as a min against its max, happens wherever it is built or read. As a data class it
 * gets value equality, hashCode, toString and copy, so a changed setting is made with copy rather
 * than by mutation.
 */
package com.zennelio.tubar.model.infoapp

/**
 * Only with_printer, with_optional_menu and with_default_menu default to true, and
 * dt_column_file_price_recomended and sub_type_ids default to null, so every other field must be
 * passed; marca_max, marca_list_max, brand_qr_types, menu_format_print_ids and
 * message_option_upload_menu may also be null.
 */
data class BrochureTypeParameters(

    val with_pennants: Boolean,
    val with_pennant_brand: Boolean,
    val with_digital_menu_material: Boolean,
    val with_menu_holder: Boolean,
    val menu_holder_min_unit: Int,
    val menu_holder_max_unit: Int,
    val menu_holder_values_unit: List<Int>,
    val with_comandero: Boolean,
    val number_comandero: Int,
    val with_printer: Boolean = true,
    val with_optional_menu: Boolean = true,
    val with_default_menu:Boolean = true,
    val with_digital_menu:Boolean,
    val with_digital_pdf: Boolean,
    val with_promotion: Boolean,

    val marca_min: Int,
    val marca_max: Int?,
    val marca_list_min: Int,
    val marca_list_max:Int?,
    val brand_bottle_range_values:List<Int>,

    val formato_min: Int,
    val formato_max:Int,
    val destacado_num_productos:Int,
    val destacado_num_productos_list:Int,
    val multiidioma: Boolean,
    val multiprecio: Boolean,
    val rrss: Boolean,
    val textolibre: Int,
    val destacados: Boolean,

    val pedido_required: Boolean,
    val pedido_min: Int,
    val pedido_max: Int,
    val pedido_range: List<Int>,
    val print_second_price: Boolean,
    val required_price_beer: Boolean,
    val with_menu_format: Boolean,
    val with_menu_format_wine: Boolean,
    val with_other_product: Boolean,
    val show_other_drink: Boolean,
    val brand_qr_types:List<Int>?,
    val menu_format_print_ids:List<Int>?,
    val show_product_secondary: Boolean,
    val dt_column_file_price_recomended: String? = null,
    val with_option_upload_menu: Boolean,
    val message_option_upload_menu: String?,
    val filter_picos_by_default: Boolean,
    val filter_by_brand:String,
    val select_addressee:Boolean,
    val required_address_customer:Boolean,
    val with_auto_confirmation_without_price:Boolean,
    val with_telephone_mobile:Boolean,
    val product_include_ids:List<Int>,
    val product_required_only_ids:List<Int>,

    val sub_type_ids: List<Int>? = null
)
