/*
 * Immutable record of one support type, compared and copied by value.
 */
package com.zennelio.tubar.model.infoapp

data class SupportType (
    val id: Int,
    val position: Int,
    val name: String,
    val description: String,
    val factor_correction: Float,
    val icon_name: String
)
