/*
 * Gives ids to the two ways a menu can be shown: image cards or a product list.
 */
package com.zennelio.tubar.enums

enum class MenuFormatVisualize(val id: Int) {
    IMAGE_CARD(1),
    PRODUCT_LIST(2)
}
