/*
 * Pairs a type id with one Image for a BrochureBrandQr.
 */
package com.zennelio.tubar.model.infoapp

data class BrochureBrandQrBrandQrTypes(
    val id: Int,
    val image: Image
)
