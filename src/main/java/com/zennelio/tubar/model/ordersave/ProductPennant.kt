/*
 * Serializable link from a product_id to an Int position, both required.
 */
package com.zennelio.tubar.model.ordersave

import java.io.Serializable

data class ProductPennant(
        val product_id: Int,
        val position: Int
) : Serializable
