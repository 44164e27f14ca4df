/*
 * Pairs the two promotion categories with the numeric ids 1 and 2.
 */
package com.zennelio.tubar.enums

enum class PromotionType(val id: Int) {
    CARTELERIA(1),
    PROMOCIONES(2)
}
