/*
 * Maps sort options to drawables for a sortable list. The option matching the stored field shows
 * ascending or descending, and every other option shows the two-way icon. The second helper
 * mutates and returns the same Sort.Data it receives, so callers share that state.
 */
package com.zennelio.tubar.utils

import com.zennelio.tubar.R
import com.zennelio.tubar.enums.Sort

class CustomRecyclerView {

    companion object {
        // return icon of list item of recyclerview in fragment list sortleby
        fun initListItemSortBy(checkSortBy: Sort.By, storedSortData: Sort.Data): Int {
            // Example: with stored by=A and direction ASC, asking about A gives sort_ascendant,
            // while asking about B gives sort_both whatever the direction.
            return if (checkSortBy == storedSortData.by) {
                if (storedSortData.direction == Sort.Direction.ASC)
                    R.drawable.sort_ascendant
                else
                    R.drawable.sort_descendant
            } else
                R.drawable.sort_both
        }

        // update stored sort data (field, direction and icon) after a sort option is selected
        fun changePricesListItemSortBy(checkSortBy: Sort.By, newSortBy: Sort.By, storedSortData: Sort.Data): Sort.Data {
            // Called per list item. For the tapped item (checkSortBy == newSortBy), it toggles the
            // direction if that field was already active, or else switches to that field starting
            // at ASC. For every other item, only the icon is reset to sort_both, and by and
            // direction stay as they were.
            return if (checkSortBy == newSortBy) {
                if (storedSortData.by == checkSortBy) {
                    if (storedSortData.direction == Sort.Direction.ASC) {
                        storedSortData.direction = Sort.Direction.DESC
                        storedSortData.icon = R.drawable.sort_descendant
                    } else {
                        storedSortData.direction = Sort.Direction.ASC
                        storedSortData.icon = R.drawable.sort_ascendant
                    }
                } else {
                    storedSortData.by = checkSortBy
                    storedSortData.direction = Sort.Direction.ASC
                    storedSortData.icon = R.drawable.sort_ascendant
                }

                storedSortData
            } else {
                storedSortData.icon = R.drawable.sort_both
                storedSortData
            }
        }
    }

}
