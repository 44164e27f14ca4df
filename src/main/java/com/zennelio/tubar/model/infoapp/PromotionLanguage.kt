/*
 * A language variant of a promotion; the language filter matches on its id.
 */
package com.zennelio.tubar.model.infoapp

data class PromotionLanguage(
        val id: Int,
        val name: String,
        val default: Boolean,
        val image: Image
)
