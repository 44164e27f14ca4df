// Stand-in for com.mig35:carousellayoutmanager, which the registry does not serve. Written from
// its one caller, views/ImageCarouselRecyclerView: a plain horizontal list, no carousel effects.
package com.mig35.carousellayoutmanager

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A click on the centred item goes to the listener; a click on another item scrolls it to the
 * middle instead.
 */
class DefaultChildSelectionListener private constructor(
    private val listener: OnCenterItemClickListener,
    private val recyclerView: RecyclerView,
    private val layoutManager: CarouselLayoutManager
) : RecyclerView.OnChildAttachStateChangeListener {

    fun interface OnCenterItemClickListener {
        fun onCenterItemClicked(recyclerView: RecyclerView, carouselLayoutManager: CarouselLayoutManager, v: View)
    }

    override fun onChildViewAttachedToWindow(view: View) {
        view.setOnClickListener { v ->
            if (recyclerView.getChildLayoutPosition(v) == layoutManager.centerItemPosition) {
                listener.onCenterItemClicked(recyclerView, layoutManager, v)
            } else {
                recyclerView.smoothScrollBy(layoutManager.offsetToCenter(v), 0)
            }
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        view.setOnClickListener(null)
    }

    companion object {
        @JvmStatic
        fun initCenterItemListener(
            listener: OnCenterItemClickListener,
            recyclerView: RecyclerView,
            layoutManager: CarouselLayoutManager
        ) = DefaultChildSelectionListener(listener, recyclerView, layoutManager).also {
            recyclerView.addOnChildAttachStateChangeListener(it)
        }
    }
}
