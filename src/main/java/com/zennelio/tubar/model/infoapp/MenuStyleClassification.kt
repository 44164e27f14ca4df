/*
 * Holds a style classification; every field has a default, so an entry can be built from a name
 * alone.
 */
package com.zennelio.tubar.model.infoapp

import android.content.Context
import com.zennelio.tubar.R

data class MenuStyleClassification(
    val id: Int = 0,
    val name: String = "",
    val position: Int = 0,
    val is_menu_holder: Boolean = false
) {
    companion object {
        /**
         * Builds an entry with id 0, position 0 and is_menu_holder false, named by the localized
         * show_all string.
         */
        fun getShowAllItem(context: Context) =
            MenuStyleClassification(name = context.getString(R.string.show_all))
    }
}
