/*
 * Keeps string label constants in one object so every caller uses the same spelling.
 */
package com.zennelio.tubar.common

object SharedPreferencesLabels {

    /**
     * A const val is inlined into each use at compile time.
     */
    const val PRODUCTS_NET_PRICES = "products_net_prices"

}
