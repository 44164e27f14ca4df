/*
 * Holds one brochure style record and ranks lists of styles so that styles sharing a brand with
 * the current brand selection come first. Ranking runs in two passes: checkSelectedBrands writes
 * the mutable containsSelectedBrands flag on every style, then the list is sorted by that flag and
 * by position. The flag comes from the keys of
 * BrochureIntermediateData.instance.getSelectedBrands(), so it reflects the selection at the
 * moment of sorting.
 */
package com.zennelio.tubar.model.infoapp

import com.zennelio.tubar.model.BrochureIntermediateData

data class BrochureStyle(
    val id: Int,
    val name: String,
    val position: Int,
    val type_id: Int,
    val sub_type_id: Int?,
    val menu_format_print_id: Int?,
    val blackboard_format_type_id: Int?,
    val application_father_id: Int?,
    val classification_id: Int,
    val with_menu_holder: Boolean,
    val image_sample_f1: Image,
    val image_sample_f2: Image,
    val image_thumb: Image,
    val logos: IntArray,
    val bottleandlogo_type_id: Int?,
    val brand_ids: IntArray?,
    val attributes: List<DynamicAttribute>?,
    val order_type_exclude: List<Int>,
    var containsSelectedBrands: Boolean = false
) {

    companion object {

        /**
         * Mutates the given styles in place and returns the same list; a null input returns null.
         */
        private fun checkSelectedBrands(brochureStyles: List<BrochureStyle>?): List<BrochureStyle>? {
            brochureStyles?.forEach {
                if (it.brand_ids != null) {
                    it.containsSelectedBrands = it.checkIfContainsSelectedBrands()
                } else {
                    it.containsSelectedBrands = false
                }
            }

            return brochureStyles
        }

        // Styles with selected brands come first, then ordered by position
        fun sortedBrandsBrochureStyles(brochureStyles: List<BrochureStyle>?): List<BrochureStyle> {
            // A null input gives an empty list. Descending on the flag puts true before false, so
            // a matching style at position 3 sorts ahead of a non-matching one at position 1.
            return checkSelectedBrands(brochureStyles)?.sortedWith(
                compareByDescending<BrochureStyle> { it.containsSelectedBrands }.thenBy { it.position }
            ) ?: listOf()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as BrochureStyle

        // Only these fields decide equality; brand_ids, attributes, sub_type_id and
        // containsSelectedBrands, among others, are ignored.
        if (id != other.id) return false
        if (name != other.name) return false
        if (position != other.position) return false
        if (type_id != other.type_id) return false
        if (blackboard_format_type_id != other.blackboard_format_type_id) return false
        if (image_sample_f1 != other.image_sample_f1) return false
        if (image_sample_f2 != other.image_sample_f2) return false
        if (image_thumb != other.image_thumb) return false
        // Arrays need contentEquals, because == compares IntArray references.
        if (!logos.contentEquals(other.logos)) return false

        return true
    }

    /**
     * Uses the same fields as equals, so equal styles hash alike; a null blackboard_format_type_id
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + position
        result = 31 * result + type_id
        result = 31 * result + (blackboard_format_type_id?.hashCode() ?: 0)
        result = 31 * result + image_sample_f1.hashCode()
        result = 31 * result + image_sample_f2.hashCode()
        result = 31 * result + image_thumb.hashCode()
        result = 31 * result + logos.contentHashCode()
        return result
    }

    /**
     * Is true when any brand id is a selected-brand key; for example, brand_ids [4, 7] with
     * selected keys {7} gives true.
     */
    private fun checkIfContainsSelectedBrands(): Boolean {
        brand_ids?.let {
            val selectedBrands = BrochureIntermediateData.instance.getSelectedBrands().entries.map {
                it.key
            }

            return it.intersect(selectedBrands.toSet()).isNotEmpty()
        }

        // Reached only when brand_ids is null.
        return false
    }
}
