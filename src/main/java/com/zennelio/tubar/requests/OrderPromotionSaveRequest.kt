/*
 * Bundles one promotion save as immutable values: ids, optional logo, dates and comment, seven day
 * flags defaulting to false, plus nested customer, email, support and attribute data.
 */
package com.zennelio.tubar.requests

/**
 * The customer and the three lists have no defaults, so every caller must supply them, even if
 * empty.
 */
data class OrderPromotionSaveRequest(
    val save: Int,
    val promotion_id:Int,
    val image_logo:String?=null,
    val date_from: String? = null,
    val date_to:String?= null,
    val show_menu:Boolean?= null,
    val show_promotion_day_1:Boolean = false,
    val show_promotion_day_2:Boolean= false,
    val show_promotion_day_3:Boolean= false,
    val show_promotion_day_4:Boolean = false,
    val show_promotion_day_5:Boolean = false,
    val show_promotion_day_6:Boolean = false,
    val show_promotion_day_7:Boolean = false,
    val comment:String?= null,
    val customer: OrderPromotionCustomerRequest,
    val emails: List<OrderPromotionEmailRequest>,
    val supports: List<OrderPromotionSupportRequest>,
    val attributes: List<OrderPromotionAttribute>

)
