/*
 * Maps each application category to a numeric id and a display label; the companion object groups
 * the three wine categories so that a raw id can be checked against them.
 */
package com.zennelio.tubar.enums

@Suppress("unused")
enum class ApplicationFather(val id: Int, val label: String) {
    CARTAS(1, "Cartas"),
    CARTELERIA(2, "Cartelería"),
    HOJA_VENDEDORA(3, "Hoja Vendedora"),
    TEXTIL(4, "Textil"),
    ACTIVACIONES(5, "Activaciones"),
    RRSS(6, "RRSS"),
    MERCADO_DISTRIBUIDORES(7, "Mercado Distribuidores"),
    CARTAS_DE_VINOS(8, "Cartas de Vinos"),
    CARTELERIA_DE_VINOS(9, "Cartelería de Vinos"),
    TEXTIL_DE_VINOS(10, "Textil de Vinos");

    companion object {
        private val wineBrochuresList = listOf(CARTAS_DE_VINOS, CARTELERIA_DE_VINOS, TEXTIL_DE_VINOS)
        /**
         * Scans the wine list and compares ids; for example, id 9 matches CARTELERIA_DE_VINOS and
         * returns true, while id 2 (CARTELERIA) finds no match and returns false.
         */
        fun isWineBrochure(id: Int): Boolean {
            if (wineBrochuresList.isNullOrEmpty()) return false
            for (value in wineBrochuresList) { if (value.id == id) return true }
            return false
        }
    }
}
