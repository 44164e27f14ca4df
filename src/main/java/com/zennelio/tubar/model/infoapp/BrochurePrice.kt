package com.zennelio.tubar.model.infoapp

/**
 * A price list a brochure can print (cartas.precios); its id matches PriceType.identifier.
 */
data class BrochurePrice(
    val id: Int,
    val name: String
)
