/*
 * Holds one order's values in an immutable data class that nests a list of RetrieveOrderLine, one
 * BeerOnServer and an optional list of DrinkFoodOnServer.
 */
package com.zennelio.tubar.responses

/**
 * Fields typed with ? can be null, so callers must check them, drinks included; orderLines and
 * beer are never null.
 */
data class OrderOnServer(
    val id:Int,
    val token:String,
    val can_demand_qr:Boolean,
    val brand_qr_id:Int?,
    val brand_qr_type:Int?,
    val tipo:String,
    val tipoId:Int,
    val pdv:String,
    val estado:String,
    val estadoId:Int,
    val pendiente:Boolean,
    val name_archive_tablet:String?,
    val with_default_menu:Boolean,
    val with_digital_menu:Boolean,
    val with_digital_menu_print:Boolean,
    val with_pennant:Boolean?,
    val with_other_product:Boolean,
    val copy_beer:Boolean,
    val copy_other_product:Boolean,
    val copy_order_online_id:Int?,
    val orderLines:List<RetrieveOrderLine>,
    val beer: BeerOnServer,
    val drinks: List<DrinkFoodOnServer>?

)
