/*
 * Sorts pairs by the date in their StoredOrderShortInfo, newest first, because b's date is
 * compared against a's.
 */
package com.zennelio.tubar.activities

import com.zennelio.tubar.model.ordersave.StoredOrderShortInfo

internal class StoredOrderDateDescendingComparator<T> : Comparator<Pair<T, StoredOrderShortInfo>> {
    override fun compare(
        a: Pair<T, StoredOrderShortInfo>,
        b: Pair<T, StoredOrderShortInfo>
    ) = compareValues(b.second.date, a.second.date)
}
