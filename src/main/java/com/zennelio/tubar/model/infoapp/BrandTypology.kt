/*
 * Holds one typology record, shaped like BrandTaste minus with_image, usable as a
 * SearchListGenericItem or ApplicationFatherContract.
 */
package com.zennelio.tubar.model.infoapp

import com.zennelio.tubar.adapters.SearchListGenericItem

data class BrandTypology(
    override val id: Int,
    val state_id: Int,
    override val application_father_id: Int,
    val position: Int,
    override val name: String,
    val color_text:String,
    val color:String,
):SearchListGenericItem,ApplicationFatherContract
