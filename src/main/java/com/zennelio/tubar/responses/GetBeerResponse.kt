/*
 * Wraps a single order under the order field.
 */
package com.zennelio.tubar.responses

data class GetBeerResponse (
    val order: GetBeerOrderResponse
        )
