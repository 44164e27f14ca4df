/*
 * Bundles validation settings into one value object with no logic of its own: integer fields,
 * flags, integer lists, help texts, a start string, two optional Image values and a list of
 * MaridajeValidation, all as read-only properties.
 */
package com.zennelio.tubar.model.infoapp

/**
 * As a data class, equals, hashCode and copy work over all thirty properties by value, and lists
 * compare element by element. Eight parameters have defaults (empty strings, false or null), so a
 * caller must supply the other twenty-two.
 */
data class Validations(
        val categoria_nombre: Int,
        val categoria_descripcion: Int,
        val producto_nombre: Int,
        val producto_descripcion: Int,
        val product_format_length: Int,
        val product_format_number: Int,
        val customer_facebook: Int,
        val customer_twitter: Int,
        val customer_instagram: Int,
        val customer_local_phone: Int,
        val customer_url: Int,
        val customer_free_text: Int,
        val cartas_pedido_minimo: Int,
        val cartas_pedido_maximo: Int,
        val with_print_qr: Boolean,
        val cartas_qr_quantity: List<Int>,
        val cartas_qr_quantity_circle: List<Int>,
        val cartas_qr_quantity_taco: List<Int>,
        val with_printed_myself: Boolean = false,
        val default_printed_myself: Boolean = false,
        val printed_myself_helptext: String = "",
        val printed_tubar_helptext: String = "",
        val pennant_helptext: String = "",
        val promotion_hour_day_init: String,
        val archive_price: Image? = null,
        val archive_price_secondary: Image? = null,
        val manteleria_support_text: String = "",
        val pizarra_producto_nombre: Int,
        val pizarra_producto_formato: Int,
        val maridaje: List<MaridajeValidation>
)
