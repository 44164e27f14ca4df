/*
 * Turns a product type into a ProductFormat, using a taste-specific image when both a segment and
 * a taste are given.
 */
package com.zennelio.tubar.model.infoapp

data class ProductType(
    val id: Int,
    override val application_father_id: Int,
    val position: Int,
    override val name: String,
    val image: Image,
    val image_thumb: Image,
    val factor_correction:Float,
    val image_tastes:List<ImageTaste>
): ApplicationFatherContract{
    /**
     * With segmentId 4 and tasteId null, the lookup is skipped. With both set, the first
     * image_tastes entry matching both ids supplies the same image for image and image_thumb.
     */
    fun toProductFormat(segmentId: Int?=null,tasteId: Int?=null):ProductFormat{
        var localImage : Image? = null
        if (segmentId != null && tasteId != null){
            localImage = image_tastes.firstOrNull {
                segmentId == it.segment_id && it.taste_id == tasteId
            }?.image
        }
        // Otherwise image uses image and image_thumb uses image_thumb; the type's name is the format label (icon).
        return ProductFormat(
            type_id = id,
            factor_correction = factor_correction,
            icon = name,
            image = if(localImage == null) image else localImage,
            image_thumb = if(localImage == null) image_thumb else localImage,
            show_order = true,
            show_order_sheet = false
        )
    }
}
