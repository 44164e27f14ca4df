/*
 * A wine product row with its position, typology and taste ids and its formats; textToDisplay and
 * formats can be reassigned.
 */
package com.zennelio.tubar.model.wine

data class WineProductListItem(
        val id: Int,
        val name: String,
        val position: Int,
        val typologyId: Int,
        val tasteId: Int,
        var textToDisplay: String? = null,
        var formats: List<WineProductFormatListItem>
)
