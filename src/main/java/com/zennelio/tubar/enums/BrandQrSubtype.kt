/*
 * Lists the QR item subtypes, each with a fixed numeric id.
 */
package com.zennelio.tubar.enums

enum class BrandQrSubtype(val id: Int) {
    Mesa(1), Circular(2), Taco(3), Metacrilato(4)
}
