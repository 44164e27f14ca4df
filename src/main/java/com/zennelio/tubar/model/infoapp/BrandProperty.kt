/*
 * Property record with three separate role flags; application_father_id and name fulfil the
 * implemented contract.
 */
package com.zennelio.tubar.model.infoapp

data class BrandProperty(
    val id: Int,
    override val application_father_id: Int,
    val is_main: Boolean,
    val is_secondary: Boolean,
    val is_competence: Boolean,
    override val name: String,
    val description: String,
) : ApplicationFatherContract
