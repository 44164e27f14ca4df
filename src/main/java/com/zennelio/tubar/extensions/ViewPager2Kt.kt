/*
 * Sets up ViewPager2 carousels. initializeView and initializeView2 disable clipping, keep three
 * offscreen pages and install a transformer that shrinks and fades pages away from the centre.
 * customInitialize and customInitialize2 run that setup and, when given an adapter and a list,
 * choose a starting page and grow the adapter's list with copies of the initial list to scroll
 * endlessly. The adapter must extend ViewPager2Listable, whose list these helpers edit directly
 * before calling notifyDataSetChanged. getSelectedItem reads that same list, and
 * setCurrentItemWithTransform reapplies the transformer after an instant jump.
 */
package com.zennelio.tubar.extensions

import android.util.Log
import android.view.View
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.min

internal fun ViewPager2.initializeView(marginDp: Float = 0f) {
    val marginPx = this.context.convertDpToPx(marginDp).toInt()

    // Turning clipping off lets neighbouring pages draw into the padding beside the current page.
    this.clipToPadding = false
    this.clipChildren = false
    this.offscreenPageLimit = 3
    // Child 0 is the pager's internal RecyclerView, so the overscroll effect is turned off there.
    this.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

    val transformer = CompositePageTransformer()
    transformer.addTransformer(MarginPageTransformer(marginPx))

    transformer.addTransformer { page, position ->
        val r = 1 - abs(position)
        page.scaleX = 0.8f + r * 0.2f
        page.scaleY = 0.8f + r * 0.2f
        page.alpha = min(1f, abs(r + 0.4f))
    }
    this.setPageTransformer(transformer)
}

@Suppress("UNCHECKED_CAST")
fun <T> ViewPager2.customInitialize(
    marginDp: Float = 0f,
    infinite: Boolean = false,
    adapter: T? = null,
    initialList: List<T>? = null,
    value: Int? = null
) {
    initializeView(marginDp)

    // Endless scrolling is set up only when infinite is true and both the adapter and the list are
    // given; otherwise only the view setup runs.
    if (infinite && adapter != null && initialList != null) {
        // This cast throws ClassCastException if the adapter is not a ViewPager2Listable.
        adapter as ViewPager2Listable<T>
        // The starting page is set later on the view's message queue rather than during this call.
        this.post {
            if (value != null) {
                this.setCurrentItem(value, false)
            }
        }
        this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Log.i("VP2", "position:$position")
                //near the start: prepend another copy of the list and keep the same page visible
                if (position == 1) {
                    // Example with a 5-item list: selecting page 1 stores 6, which is the same
                    // item after the copy is prepended.
                    val currentIndex: Int = this@customInitialize.currentItem + initialList.size
                    adapter.list = (initialList + adapter.list).toMutableList()
                    adapter.notifyDataSetChanged()
                    // The jump is posted so it runs after the data change notification rather than
                    // inside this callback.
                    this@customInitialize.post {
                        this@customInitialize.setCurrentItem(currentIndex, false)
                    }
                }
                // Example: with 10 items, selecting page 8 appends another copy, giving 15 items.
                // With only 3 items, this check and the page-1 check both match.
                if (position == adapter.itemCount - 2) {
                    //add more data to the list, in order to be able to move infinitely in one direction
                    adapter.list.addAll(initialList)
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }
}


/**
 * Unlike initializeView, this adds no margin transformer, leaves scaleY and overscroll unchanged,
 * and shifts pages vertically instead.
 */
internal fun ViewPager2.initializeView2(marginDp: Float = 0f, offsetDp: Float = 0f) {
    val marginPx = this.context.convertDpToPx(marginDp).toInt()
    val offsetPx = this.context.convertDpToPx(offsetDp).toInt()

    this.clipToPadding = false
    this.clipChildren = false
    this.offscreenPageLimit = 3

    val transformer = CompositePageTransformer()

    transformer.addTransformer { page, position ->
        val r = 1 - abs(position)
        page.scaleX = 0.8f + r * 0.2f
        page.alpha = min(1f, abs(r + 0.4f))
        // Example at density 2 with a margin of 8dp and an offset of 4dp: -(16 + 2*8) gives a
        // translationY of -32 px at position 1 and +32 px at position -1.
        page.translationY = -(marginPx + (2 * offsetPx)) * position
    }
    this.setPageTransformer(transformer)
}


@Suppress("UNCHECKED_CAST")
fun <T> ViewPager2.customInitialize2(
    marginDp: Float = 0f,
    offsetDp: Float = 0f,
    infinite: Boolean = false,
    adapter: T? = null,
    initialList: List<T>? = null,
    value: Int? = null
) {
    initializeView2(marginDp, offsetDp)

    // Unlike customInitialize, this runs whenever an adapter and a list are given; infinite only
    // decides whether a copy is prepended.
    if (adapter != null && initialList != null) {
        adapter as ViewPager2Listable<T>
        this.post {
            if (infinite) {
                // Prepends one copy and shifts the current item by the list's size, so a value of
                // 2 with a 5-item list lands on item 7.
                adapter.list.addAll(0, initialList)
                adapter.notifyDataSetChanged()
                this.setCurrentItem(if (value != null) value + initialList.size else initialList.size, false)
            }
        }
        // This runs immediately, before the posted block, so the selection is value, or 0, until
        // the prepend shifts it.
        this.setCurrentItem(value ?: 0, false)
        if (infinite) {
            this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                }
            })
        }
    }
}

/**
 * Returns null when there is no adapter or the list is empty. The cast throws if the adapter is
 * not a ViewPager2Listable, and currentItem indexes the list directly, so the list must match the
 * adapter's item count.
 */
fun ViewPager2.getSelectedItem(): Any? {
        if (this.adapter != null) {
            val list  = (this.adapter as ViewPager2Listable<*>).list

            return if (list.isNotEmpty()) {
                list[this.currentItem]
            } else null
        }
        return null
    }

fun ViewPager2.setCurrentItemWithTransform(item: Int, smoothScroll: Boolean) {
    this.setCurrentItem(item, smoothScroll)

    // A smooth scroll applies transforms as it moves, but an instant jump does not, so
    // requestTransform is posted to recompute the pages after the jump.
    if (!smoothScroll) {
        this.post { this.requestTransform() }
    }
}
