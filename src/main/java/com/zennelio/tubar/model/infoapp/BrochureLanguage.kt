/*
 * One brochure language; ordertypes may be null, which is distinct from an empty list.
 */
package com.zennelio.tubar.model.infoapp

data class BrochureLanguage(
    val id: Int,
    val name: String,
    val code: String,
    val reference: String,
    val position: Int,
    val ordertypes:List<OrderType>?

)
