/*
 * Names each order fragment, covering configuration, styles, pennants, promotions, products,
 * prices and sending; the constants carry no id or other data.
 */
package com.zennelio.tubar.enums

enum class OrderFragment {
    CONFIGURATION_FRAGMENT,
    DEFAULT_STYLE_FRAGMENT,
    DIGITAL_STYLE_FRAGMENT,
    PENNANTS_FRAGMENT,
    PENNANT_BRANDS_FRAGMENT,
    PROMOTION_LIST_FRAGMENT,
    PROMOTION_GRID_FRAGMENT,
    PROMOTION_FORM_FRAGMENT,
    COMANDERO_FRAGMENT,
    PRODUCTS_FRAGMENT,
    PRICES_FRAGMENT,
    DRINKS_FOODS_FRAGMENT,
    SEND_FRAGMENT
}
