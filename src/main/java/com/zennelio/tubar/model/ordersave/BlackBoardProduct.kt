/*
 * Describes a Serializable blackboard product by name, optional format and optional price, and
 * converts lists of them into OtherProduct entries.
 */
package com.zennelio.tubar.model.ordersave

import com.zennelio.tubar.model.otherproductslist.OtherProduct
import java.io.Serializable

/**
 * The nullable format and price are passed through unchanged to OtherProduct.
 */
data class BlackBoardProduct(
    val name: String,
    val format: String?,
    val price: Double?
): Serializable {
    companion object {
        // Blackboard products get negative ids (-1, -2, ...) so they never clash with real product ids
        fun toOtherProductsList(blackboardProductsList: List<BlackBoardProduct>?): List<OtherProduct> {
            // A null input list yields an empty ArrayList; otherwise the mapped entries are
            // returned as a new mutable list, for example three products become ids -1, -2 and -3.
            return blackboardProductsList?.mapIndexed { index, blackBoardProduct ->
                OtherProduct(
                    id = (index + 1) * (-1),
                    name = blackBoardProduct.name,
                    format = blackBoardProduct.format,
                    price = blackBoardProduct.price
                )
            }?.toMutableList() ?: arrayListOf()
        }
    }
}
