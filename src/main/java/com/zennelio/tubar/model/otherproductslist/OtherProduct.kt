/*
 * Holds an editable product entry for conversion to blackboard products.
 */
package com.zennelio.tubar.model.otherproductslist

import com.zennelio.tubar.model.ordersave.BlackBoardProduct

data class OtherProduct(val id: Int, var name: String, var format: String?, var price : Double?) {

    companion object {
        fun toBlackboardList(otherProductsList: List<OtherProduct>): List<BlackBoardProduct> {
            // Keeps list order and copies name, format and price, dropping id.
            return otherProductsList.map { BlackBoardProduct(it.name, it.format, it.price) }
        }
    }
}
