/*
 * A support entry attached to a promotion, with its own type and position.
 */
package com.zennelio.tubar.model.infoapp

data class PromotionSupport(
        val id: Int,
        val type_id: Int,
        val type_name: String,
        val position: Int
)
