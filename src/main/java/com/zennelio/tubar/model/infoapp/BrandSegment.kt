/*
 * Segment record with beer, cider and wine flags, a position and image variants.
 */
package com.zennelio.tubar.model.infoapp

import com.zennelio.tubar.adapters.SearchListGenericItem

/**
 * segment_image and the full application_father object are required, unlike the nullable image
 * strings.
 */
data class BrandSegment(
    override val id: Int,
    override val application_father_id: Int,
    val is_beer: Boolean,
    val is_cider: Boolean,
    val is_wine: Boolean,
    val position: Int,
    override val name: String,
    val image: String?,
    val image_thumb: String?,
    val image_hd: String?,
    val segment_image: Image,
    val application_father: ApplicationFather
) : SearchListGenericItem, ApplicationFatherContract
