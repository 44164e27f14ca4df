/*
 * Pairs an image and text resource id with an order type.
 */
package com.zennelio.tubar.model.recyclerview

import com.zennelio.tubar.common.OrderType

    data class MainButton(val imageDrawable: Int, val textResourceString: Int, val orderType: OrderType)
