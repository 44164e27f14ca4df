/*
 * Fetches one order's beers through a suspending invoke. Any exception becomes null, while an HTTP
 * error response is still returned.
 */
package com.zennelio.tubar.fragments

import com.zennelio.tubar.communication.TuBarApiService
import com.zennelio.tubar.responses.GetBeerResponse
import retrofit2.Response

class GetOrderBeersRequest(private val orderId: Int) {

    suspend operator fun invoke() : Response<GetBeerResponse>? {
        return try {
            val api = TuBarApiService.getApi()
            api.getBeer(orderId)
        }
        catch (e : Exception){
            null
        }
    }
}
