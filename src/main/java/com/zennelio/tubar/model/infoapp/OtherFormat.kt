/*
 * Record with id, other_type_id, name and position; show_label is true unless another value is
 * passed.
 */
package com.zennelio.tubar.model.infoapp

data class OtherFormat(
    val id: Int,
    val other_type_id: Int,
    val name: String,
    val position: Int,
    val show_label: Boolean = true
)
