/*
 * Describes one order sub-item as a serializable data record whose generated equals and hashCode
 * cover every constructor field, including the mutable position.
 */
package com.zennelio.tubar.model.ordersave

import com.zennelio.tubar.model.infoapp.Image
import java.io.Serializable

/**
 * Changing position alters hashCode, so avoid mutating it while stored in hashed collections;
 * nested Image and SubItemPrice objects must also be serializable or writing fails.
 */
data class SubItemSaveOrRecoverOrder (

    val product: Int ,
    val icon : String,
    val image : Image?,
    val image_thumb : Image?,
    var position : Int = 0,
    val type_id : Int = 0,
    val factor_correction: Float=1f,
    val is_highlightable : Boolean = false,
    val position_highlightable : Int = 0,
    val is_bottle: Boolean = false,
    val bottles_box: Int? = null,
    val bottles_box_image: Image? = null,
    val price_minimal: Double = 0.0,
    val price_maximum_avise : Double = 0.0,
    val quantity_can_edit : Boolean =false,
    val quantity_min : Int = 0,
    val quantity_max : Int = 0,
    val show_order: Boolean = false,
    val show_order_sheet: Boolean = false,
    val price: Double? = 0.0,

    val product_type: Int ,
    val is_new : Boolean = false,
    val quantity: Int? = null,
    val sub_item_prices: List<SubItemPrice>

):Serializable
