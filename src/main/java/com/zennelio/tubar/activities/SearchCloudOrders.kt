/*
 * Calls the order search with every filter null and the last two arguments 1, turning any
 * exception into a null response.
 */
package com.zennelio.tubar.activities

import com.zennelio.tubar.communication.TuBarApiService
import com.zennelio.tubar.responses.OrderListResponse
import retrofit2.Response

internal suspend fun searchCloudOrders(): Response<OrderListResponse>? = try {
    TuBarApiService.getApi().searchOrder(
        null,
        null,
        null,
        null,
        null,
        1,
        1
    )
} catch (e: Exception) {
    null
}
