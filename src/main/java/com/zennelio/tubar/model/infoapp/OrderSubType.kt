/*
 * Implements IBasicModel with an id, a position and a name, and adds a factory for one special
 * entry.
 */
package com.zennelio.tubar.model.infoapp

import android.content.Context

import com.zennelio.tubar.R
import com.zennelio.tubar.model.IBasicModel

data class OrderSubType(
    override val id: Int,
    val position: Int,
    override val name: String
) : IBasicModel {

    companion object {
        /**
         * Returns an entry with id 0 and position 0, named by the show_all string resource from
         * the given Context.
         */
        fun getShowAllItem(context: Context): OrderSubType {
            return OrderSubType(
                0,
                0,
                context.getString(R.string.show_all)
            )
        }
    }
}
