// Stand-in for com.mig35:carousellayoutmanager, which the registry does not serve. Written from
// its one caller, views/ImageCarouselRecyclerView: a plain horizontal list, no carousel effects.
package com.mig35.carousellayoutmanager

import androidx.recyclerview.widget.RecyclerView

/**
 * When a scroll stops, moves the nearest item to the middle so one item always sits centred.
 */
class CenterScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val layoutManager = recyclerView.layoutManager as? CarouselLayoutManager ?: return
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val offset = layoutManager.centerChild()?.let { layoutManager.offsetToCenter(it) } ?: 0
        if (offset != 0) recyclerView.smoothScrollBy(offset, 0)
    }
}
