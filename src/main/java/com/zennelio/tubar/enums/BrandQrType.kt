/*
 * Pairs each QR item type with a numeric id and a display description.
 */
package com.zennelio.tubar.enums

enum class BrandQrType(val id: Int, val display: String) {
    Vinilo(1, "Vinilos para mesa y puerta"),
    Taco(2, "Tacos de madera")
}
