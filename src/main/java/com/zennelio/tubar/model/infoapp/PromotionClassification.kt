/*
 * A classification entry whose id is matched against PromotionInfo.clasification_id.
 */
package com.zennelio.tubar.model.infoapp

data class PromotionClassification(
    val id: Int,
    val position: Int,
    val name: String
)
