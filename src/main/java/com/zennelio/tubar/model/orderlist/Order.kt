/*
 * Models an order as listed, plus a conversion into the short summary used for stored orders,
 * which copies id, token, type, customer and hesa and marks it CLOUD.
 */
package com.zennelio.tubar.model.orderlist

import com.zennelio.tubar.model.ordersave.StoredOrderShortInfo
import com.zennelio.tubar.model.ordersave.StoredOrderState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class Order(
    val id: Int,
    val fecha: String,
    var can_demand_qr: Boolean,
    val brand_qr_id: Int?,
    val brand_qr_type: Int?,
    val tipo: String,
    val tipoId: Int,
    val pdv: String,
    val hesa: String?,
    var estadoId: Int,
    var estado: String,
    val nota: String,
    val url: String,
    val pendiente: Boolean,
    val name_archive_tablet: String?,
    val token: String,
    val drinks: List<Drink>?,
){
    fun toStoredOrderShortInfo() : StoredOrderShortInfo {
        // The pattern reads day-month-year, then hour, minute and second, in the device locale; a
        // null parse result falls back to the current time.
        val date = SimpleDateFormat("dd-MM-yyyy H:m:s", Locale.getDefault()).parse(fecha) ?: Date()

        return StoredOrderShortInfo(
            date = date,
            orderId = id,
            orderToken = token,
            orderType = tipoId,
            orderTypeName = tipo,
            hesa = hesa,
            customerName = pdv,
            state = StoredOrderState.CLOUD
        )
    }
}
