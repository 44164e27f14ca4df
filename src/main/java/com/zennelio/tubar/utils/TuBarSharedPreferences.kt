/*
 * Maps each constant to a key string, so editing a string leaves data stored under the old key
 * unfound.
 */
package com.zennelio.tubar.utils

enum class TuBarSharedPreferences(val value: String) {

    SWITCH_LOGIN("switchLogin"),
    NOMBRE_USUARIO("nombreUsuario"),
    PASSWORD("password"),
    PASSWORD_IV("password_iv"),
    PRODUCTS_NET_PRICES("products_net_prices"),
    CACHED_IMAGES("cached_images")

}
