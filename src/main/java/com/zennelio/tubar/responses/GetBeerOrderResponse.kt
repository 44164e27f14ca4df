/*
 * Holds an order with its lines, brands and a without-price flag.
 */
package com.zennelio.tubar.responses

import com.zennelio.tubar.model.infoapp.ProductRecoverOrder

data class GetBeerOrderResponse(
    val id: Int,
    val without_price_beer: Boolean,
    val product_publicity_id: Int? = null,
    val brand_publicity_id: Int? = null,
    val orderLines: List<RetrieveOrderLine>,
    val brands: List<ProductRecoverOrder>
)
