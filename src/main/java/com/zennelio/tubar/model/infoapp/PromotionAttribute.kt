/*
 * Holds one promotion attribute's length limit, type and optional allowed values.
 */
package com.zennelio.tubar.model.infoapp

data class PromotionAttribute(
    val id: Int,
    val name: String,
    val max_length: Int,
    val type_id: Int,
    val values: List<AttributeValue>?
)
