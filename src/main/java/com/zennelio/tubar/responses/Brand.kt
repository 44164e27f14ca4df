/*
 * Pairs a brand id with the list of its product formats.
 */
package com.zennelio.tubar.responses

data class Brand(
    val id: Int,
    val products: List<ProductFormat>
)
