package com.zennelio.tubar.fragments

import com.zennelio.tubar.communication.TuBarApiService
import com.zennelio.tubar.enums.OrderSaveType
import com.zennelio.tubar.model.ordersave.StoredOrderState
import com.zennelio.tubar.responses.OrderSaveResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Returns the cloud response, or null after any exception, in which case the order has already
 * been saved locally.
 */
internal suspend fun SendFragment.saveOrderOnCloud(brochureName: String): Response<OrderSaveResponse>? = try {
    // An exception while building the order falls into the same catch as a network failure.
    TuBarApiService.getApi().saveOrder(bid.prepareOrderToSend(requireContext(), OrderSaveType.CLOUD, brochureName))
} catch (error: Exception) {
    // The cloud save failed: keep the order locally as STORED, on the main thread
    withContext(Dispatchers.Main) {
        prepareAndSaveOrderLocally(brochureName, StoredOrderState.STORED)
    }

    // No response is available after a failure
    null
}
