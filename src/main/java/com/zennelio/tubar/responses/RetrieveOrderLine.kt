/*
 * Holds a price id and a quantity; toOrderLine passes both unchanged into a new OrderLine.
 */
package com.zennelio.tubar.responses

import com.zennelio.tubar.model.ordersave.OrderLine

data class RetrieveOrderLine(val priceId:Int,val quantity:Int){
    fun toOrderLine(): OrderLine {
        return OrderLine(priceId,quantity)
    }
}
