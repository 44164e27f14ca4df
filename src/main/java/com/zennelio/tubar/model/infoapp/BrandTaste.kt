/*
 * Holds one taste record that can be passed anywhere a SearchListGenericItem or
 * ApplicationFatherContract is expected.
 */
package com.zennelio.tubar.model.infoapp

import com.zennelio.tubar.adapters.SearchListGenericItem

data class BrandTaste(
    override val id: Int,
    val state_id: Int,
    override val application_father_id: Int,
    val with_image: Boolean,
    val position: Int,
    override val name: String,
    val color_text:String,
    val color:String,
):SearchListGenericItem,ApplicationFatherContract
