/*
 * Format type record implementing ITextInfo, with flags for product list, beer and featured brand.
 */
package com.zennelio.tubar.model.infoapp

/**
 * Overrides id, position, name and the nullable text_help from ITextInfo.
 */
data class BlackboardFormatType(
        override val id: Int,
        override val position: Int,
        override val name: String,
        override val text_help: String?,
        val with_product_list: Boolean,
        val with_beer: Boolean,
        val with_featured_brand: Boolean,
        val image_on: Image,
        val image_off: Image,
        val types: List<Int>): ITextInfo
