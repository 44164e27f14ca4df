/*
 * Pairs each brand ownership category with a fixed numeric id.
 */
package com.zennelio.tubar.enums

enum class BrandProperty(val id: Int) {
    HEINEKEN(1),
    CEPA(2),
    PROVEEDOR(3),
    COMPETENCIA(4),
}
