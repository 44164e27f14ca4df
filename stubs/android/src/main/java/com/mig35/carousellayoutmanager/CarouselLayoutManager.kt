// Stand-in for com.mig35:carousellayoutmanager, which the registry does not serve. Written from
// its one caller, views/ImageCarouselRecyclerView: a plain horizontal list, no carousel effects.
package com.mig35.carousellayoutmanager

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A horizontal list whose item nearest the middle counts as selected; listeners hear each time
 * that item changes.
 */
class CarouselLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    fun interface OnCenterItemSelectionListener {
        fun onCenterItemChanged(adapterPosition: Int)
    }

    /**
     * How many items share the list's width; each child is sized to an equal part.
     */
    var maxVisibleItems = 1

    /**
     * RecyclerView.NO_POSITION while nothing is laid out.
     */
    var centerItemPosition = RecyclerView.NO_POSITION
        private set

    private val selectionListeners = mutableListOf<OnCenterItemSelectionListener>()

    fun addOnItemSelectionListener(listener: OnCenterItemSelectionListener) {
        selectionListeners.add(listener)
    }

    override fun measureChildWithMargins(child: View, widthUsed: Int, heightUsed: Int) {
        if (width > 0) child.layoutParams.width = width / maxVisibleItems
        super.measureChildWithMargins(child, widthUsed, heightUsed)
    }

    /**
     * Pixels the list must scroll to bring the child's middle to its own middle.
     */
    internal fun offsetToCenter(child: View) = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2 - width / 2

    internal fun centerChild(): View? =
        (0 until childCount).mapNotNull { getChildAt(it) }.minByOrNull { abs(offsetToCenter(it)) }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        updateCenterItem()
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) updateCenterItem()
    }

    private fun updateCenterItem() {
        val position = centerChild()?.let { getPosition(it) } ?: RecyclerView.NO_POSITION
        if (position != centerItemPosition) {
            centerItemPosition = position
            selectionListeners.forEach { it.onCenterItemChanged(position) }
        }
    }
}
