/*
 * Brochure QR entry with its typed images; it implements only ApplicationFatherContract, so id
 * here overrides nothing.
 */
package com.zennelio.tubar.model.infoapp

data class BrochureBrandQr(
    val id:Int,
    val position: Int,
    override val name: String,
    val brand_id: Int,
    override val application_father_id: Int,
    val types: List<BrochureBrandQrBrandQrTypes>,
    val order_type_exclude: List<Int>
):ApplicationFatherContract
