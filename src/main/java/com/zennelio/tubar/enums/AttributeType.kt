/*
 * Assigns a fixed numeric id to each kind of attribute value, from text to dates to lists.
 */
package com.zennelio.tubar.enums

enum class AttributeType(val id: Int) {
    ALFANUMERICO(1),
    IMAGEN(2),
    NUMERO(3),
    ENTERO(4),
    FECHA(5),
    FECHA_HORA(6),
    HORA(7),
    ALFANUMERICO_CORTO(8),
    LISTA(9)
}
