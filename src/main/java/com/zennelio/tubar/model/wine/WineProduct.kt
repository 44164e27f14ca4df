/*
 * Wine product that serves as a SearchListGenericItem by overriding id and name.
 */
package com.zennelio.tubar.model.wine

import com.zennelio.tubar.adapters.SearchListGenericItem

data class WineProduct (
    override val id: Int,
    override val name: String,
    val position: Int,
    val typologyId: Int,
    val tasteId: Int
) : SearchListGenericItem
