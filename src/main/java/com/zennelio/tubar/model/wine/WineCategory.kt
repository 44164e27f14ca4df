/*
 * Holds the wine products of one typology and taste pair under a name and position, and turns them
 * into ItemSecondary entries.
 */
package com.zennelio.tubar.model.wine

import com.zennelio.tubar.model.ordersave.ItemSecondary

data class WineCategory(
        val typologyId: Int,
        val tasteId: Int,
        val name: String,
        val position: Int,
        val products: MutableMap<Int, WineProductPrice> = mutableMapOf()
)
{
    companion object
    {
        // Joins the pair with a hyphen; for example, typology 3 and taste 7 give "3-7".
        fun getKey(typologyId: Int, tasteId: Int): String
        {
            return "$typologyId-$tasteId"
        }
    }

    /**
     * Emits one entry per map value, in the map's iteration order; the map's Int keys are not
     * used.
     */
    fun toItemSecondaryFormat(): List<ItemSecondary>
    {
        // A positive id sends only that id; otherwise typology, taste, name and text go with a
        // null id. Sub-items are always empty.
        return products.map { product ->
            ItemSecondary(
                brand = if(product.value.id > 0) product.value.id else null,
                brand_typology = if(product.value.id > 0) null else product.value.typologyId ,
                brand_taste = if(product.value.id > 0) null else product.value.tasteId,
                name = if(product.value.id > 0) null else product.value.name ,
                description =  if(product.value.id > 0) null else product.value.textToDisplay,
                sub_items = listOf()
            )
        }
    }
}
