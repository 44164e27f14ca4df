/*
 * Serializable category record where every field has a default, so Category() with no arguments is
 * valid and the optional ids are null.
 */
package com.zennelio.tubar.model.infoapp

import java.io.Serializable

data class Category(
    val category_label_all: String = "",
    val category_label: String = "",
    val property_id: Int = 0,
    val segment_id: Int = 0,
    val typology_id: Int? = null,
    val sub_typology_id: Int? = null,
    val taste_id: Int? = null,
    val age_id: Int? = null
) : Serializable {
    companion object {
        /**
         * Joins the names with " - ", so "A", "B", "C" gives "A - B - C".
         */
        fun getLabel(segmentName: String, typologyName: String, tasteName: String): String {
            return segmentName + " - " + typologyName + " - " + tasteName
        }
    }
}
