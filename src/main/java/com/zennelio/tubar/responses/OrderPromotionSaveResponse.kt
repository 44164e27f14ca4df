/*
 * Holds a result code and message; url_pdf, order_id and order_token are nullable, so callers must
 * null-check them.
 */
package com.zennelio.tubar.responses

data class OrderPromotionSaveResponse(val code:Int,
                                      val msg:String,
                                      val url_pdf:String?,
                                      val order_id:Int?,
                                      val order_token:String?)
