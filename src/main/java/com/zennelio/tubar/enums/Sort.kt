/*
 * Describes a sort request: Data pairs a field to sort by with an ascending or descending
 * direction and an optional Int icon, which defaults to null.
 */
package com.zennelio.tubar.enums

class Sort {
    class Data(
        var by: By,
        var direction: Direction,
        var icon: Int?=null
    )
    enum class By {
        BRAND,
        MARGIN,
        MARGIN_PERCENTAGE,
        NET_PRICE,
        NEW_REFERENCE,
        PRICE2,
        PRODUCT_FORMAT,
        PVP
    }
    enum class Direction {
        ASC,
        DESC
    }
}
