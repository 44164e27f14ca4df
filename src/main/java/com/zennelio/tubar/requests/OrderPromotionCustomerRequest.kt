/*
 * Customer data for an order promotion; id and telephone_mobile default to null when not given.
 */
package com.zennelio.tubar.requests

data class OrderPromotionCustomerRequest(val id: Int? = null, val cod_hesa: String, val name: String, val telephone_mobile: String? = null)
