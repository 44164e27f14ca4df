/*
 * Carries the same product fields as WineProductListItem, but holds formats in a map whose keys
 * and values may both be null.
 */
package com.zennelio.tubar.model.wine

data class WineProductPrice(
        val id: Int,
        val name: String,
        val position: Int,
        val typologyId: Int,
        val tasteId: Int,
        var textToDisplay: String? = null,
        val formats: Map<Int?, WineProductFormatListItem?>
)
