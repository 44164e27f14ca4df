/*
 * One promotion record with its brand, type, optional classification and per-language data.
 * Promotion filters on several of these fields and sorts by position.
 */
package com.zennelio.tubar.model.infoapp

data class PromotionInfo(
        val id: Int,
        val with_telephone_mobile: Boolean,
        val brand_id: Int,
        val brand_name: String,
        val type_id: Int,
        val type_name: String,
        val clasification_id: Int?,
        val title: String,
        val description: String,
        val position: Int,
        val show_menu_online: Boolean,
        val with_rrss: Boolean,
        val languages: List<PromotionLanguage>?,
        val supports: List<PromotionSupport>?,
        val attributes: List<DynamicAttribute>?
) {
    /**
     * Returns null when languages is null or no entry is flagged default; otherwise returns the
     * image of the first default entry.
     */
    fun getDefaultImage() = languages?.firstOrNull { it.default }?.image
}
