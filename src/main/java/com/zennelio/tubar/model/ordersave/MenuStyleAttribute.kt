/*
 * Serializable attribute value for a menu style; only value_list_id may be null.
 */
package com.zennelio.tubar.model.ordersave

import java.io.Serializable

data class MenuStyleAttribute(
        val attribute_id: Int,
        val menu_style_id: Int,
        val value: String,
        val value_list_id: Int? = null
) : Serializable
