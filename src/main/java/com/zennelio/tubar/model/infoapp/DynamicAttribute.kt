/*
 * Attribute definition with max_length, type_id and a values list that may be null.
 */
package com.zennelio.tubar.model.infoapp

data class DynamicAttribute(
    val id: Int,
    val name: String,
    val max_length: Int,
    val type_id: Int,
    val values: List<AttributeValue>?
)
