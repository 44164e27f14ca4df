/*
 * Serializable pairing of an id with an integer position.
 */
package com.zennelio.tubar.model.ordersave

import java.io.Serializable

data class StyleLogotypePosition(
    val id: Int,
    val position: Int
): Serializable
