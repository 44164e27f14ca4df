/*
 * Enumerates order types, each with a numeric identifier, and maps them to localized labels
 * through the application context held by App. getLabel gives a type's own name, and
 * getLabelForNumberOf gives the plural noun used when counting items of that type.
 */
package com.zennelio.tubar.common

import android.content.Context
import com.zennelio.tubar.App
import com.zennelio.tubar.R

enum class OrderType(val identifier: Int) {

    CARTA_DE_CERVEZAS(1),
    CARTA_DE_BEBIDAS(2),
    CARTA_DE_MENU(3),
    CARTA_DE_CERVEZAS_HOJA_UNICA(4),
    PIZARRA(5),
    VIDEO_CARTA(6),
    MANTELERIA(7),
    WINE_A4(12),
    ENCARTE(13),
    WINE(14),
    CARTA_DE_VITRINA(15),
    PLAN_AMSTEL(16),
    DIGITAL(100),
    CARTELERIA(-1),
    PROMOCIONES(-2),
    RRSS (-3);

    companion object {
        /**
         * WINE_A4, WINE, PLAN_AMSTEL, CARTELERIA, PROMOCIONES and RRSS reach the else branch and
         * get an empty string.
         */
        fun getLabel(orderType: OrderType): String = with(App.appContext) { when (orderType) {
            CARTA_DE_CERVEZAS -> getString(R.string.carta_de_cervezas)
            CARTA_DE_VITRINA -> getString(R.string.carta_de_vitrina)
            CARTA_DE_BEBIDAS -> getString(R.string.carta_de_bebidas)
            CARTA_DE_MENU -> getString(R.string.carta_de_menu)
            // This type's label comes from the seleccion_cervezas string, not from a resource
            // named after the type.
            CARTA_DE_CERVEZAS_HOJA_UNICA -> getString(R.string.seleccion_cervezas)
            PIZARRA -> getString(R.string.pizarra)
            VIDEO_CARTA -> getString(R.string.video_carta)
            ENCARTE -> getString(R.string.encarte)
            MANTELERIA -> getString(R.string.manteleria)
            DIGITAL -> getString(R.string.carta_digital)
            else -> ""
        }}

        /**
         * Only PIZARRA and MANTELERIA have their own plural; every other type uses the cartas
         * string.
         */
        fun getLabelForNumberOf(orderType: OrderType): String = with(App.appContext) { when (orderType) {
            PIZARRA -> getString(R.string.pizarras)
            MANTELERIA -> getString(R.string.manteles)
            else -> getString(R.string.cartas)
        }}
    }
}
