/*
 * Holds the login response: status message and code, ids, tokens, a set of boolean feature flags,
 * and optional notification and language lists. getAllowedOrderTypeIds maps the subset of flags
 * tied to order kinds onto OrderType identifiers.
 */
package com.zennelio.tubar.model

import com.zennelio.tubar.common.OrderType

data class Login(
    val msg: String,
    val code: Int,
    val id: Int,
    val token: String,
    val user_token:String,
    val show_cdc: Boolean,
    val app_show_carta_vitrina:Boolean,
    val app_show_plan_amstel:Boolean,
    @Deprecated("Ya no se usa")
    val app_show_carta_bebida:Boolean,
    @Deprecated("Ya no se usa")
    val app_show_carta_menu:Boolean,
    val show_carteleria: Boolean,
    val show_flyer: Boolean,
    val show_pizarra: Boolean,
    val app_show_order_sheet: Boolean,
    val app_show_activaciones: Boolean,
    val app_show_textil:Boolean,
    val app_show_video_carta:Boolean,
    val app_show_encarte:Boolean,
    val app_show_manteleria:Boolean,
    val customer_code_blocked: Boolean,
    val customer_code_required: Boolean,
    val with_show_menu_online: Boolean,
    val show_logo_sih: Boolean?,
    val app_show_wine_order: Boolean,
    val app_show_wine_a4: Boolean,
    val app_show_wine_textil: Boolean,
    val with_customer_area: Boolean,
    val with_telephone_mobile: Boolean,
    val notificaciones: List<Notificacion>?,
    val languages: List<Language>?
) {
    /**
     * Builds a new list on each call, in the fixed order of the checks below, with one id per true
     * flag. With no matching flag set, it returns an empty list. Flags such as show_carteleria,
     * app_show_textil and app_show_wine_textil are not read here. Example: with only show_cdc and
     * app_show_wine_a4 true, the result is [CARTA_DE_CERVEZAS.identifier, WINE_A4.identifier].
     */
    fun getAllowedOrderTypeIds(): ArrayList<Int> {
        val allowedOrderTypeIds = ArrayList<Int>()

        // show_flyer maps to the single-sheet beer menu type.
        if (this.show_flyer) allowedOrderTypeIds.add(OrderType.CARTA_DE_CERVEZAS_HOJA_UNICA.identifier)
        if (this.show_cdc) allowedOrderTypeIds.add(OrderType.CARTA_DE_CERVEZAS.identifier)
        if (this.show_pizarra) allowedOrderTypeIds.add(OrderType.PIZARRA.identifier)
        if (this.app_show_carta_vitrina) allowedOrderTypeIds.add(OrderType.CARTA_DE_VITRINA.identifier)
        if (this.app_show_plan_amstel) allowedOrderTypeIds.add(OrderType.PLAN_AMSTEL.identifier)
        if (this.app_show_manteleria) allowedOrderTypeIds.add(OrderType.MANTELERIA.identifier)
        // These two deprecated flags are still read, so a true value still adds their order types.
        if (this.app_show_carta_bebida) allowedOrderTypeIds.add(OrderType.CARTA_DE_BEBIDAS.identifier)
        if (this.app_show_carta_menu) allowedOrderTypeIds.add(OrderType.CARTA_DE_MENU.identifier)
        if (this.app_show_video_carta) allowedOrderTypeIds.add(OrderType.VIDEO_CARTA.identifier)
        if (this.app_show_encarte) allowedOrderTypeIds.add(OrderType.ENCARTE.identifier)
        if (this.app_show_wine_order) allowedOrderTypeIds.add(OrderType.WINE.identifier)
        if (this.app_show_wine_a4) allowedOrderTypeIds.add(OrderType.WINE_A4.identifier)

        return allowedOrderTypeIds
    }
}
