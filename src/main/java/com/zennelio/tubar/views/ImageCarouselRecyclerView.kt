/*
 * Turns a RecyclerView into a centered image carousel once initCarousel is called, since none of
 * the constructors configures anything. initCarousel attaches the given CarouselLayoutManager and
 * ImageCarouselAdapter, re-centres items after scrolling and sets up two listeners. One prints the
 * position of a clicked center item, and the other prints an id that the caller-supplied getterId
 * takes from the selected adapter item.
 */
package com.zennelio.tubar.views

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.zennelio.tubar.adapters.ImageCarouselAdapter
import com.mig35.carousellayoutmanager.CarouselLayoutManager
import com.mig35.carousellayoutmanager.CenterScrollListener
import com.mig35.carousellayoutmanager.DefaultChildSelectionListener

class ImageCarouselRecyclerView : RecyclerView {

    // ------------------------------------------------------------------------------------------------------------------------
    // Constructors
    // ------------------------------------------------------------------------------------------------------------------------

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    // ------------------------------------------------------------------------------------------------------------------------
    // Initiation
    // ------------------------------------------------------------------------------------------------------------------------

    fun <T>initCarousel(carouselLayoutManager: CarouselLayoutManager, imageCarouselAdapter: ImageCarouselAdapter<T>, getterId: (T) -> Int, maxVisibleItems : Int = 1) {

        // Set on the manager before it is attached, so the first layout already uses this count.
        carouselLayoutManager.maxVisibleItems = maxVisibleItems

        layoutManager = carouselLayoutManager
        // Declares that adapter changes do not resize the RecyclerView itself, so it can skip
        // re-measuring on item updates.
        setHasFixedSize(true)
        adapter = imageCarouselAdapter
        addOnScrollListener(CenterScrollListener())
        // The callback fires for clicks on the centered child and prints that child's layout
        // position to standard output.
        DefaultChildSelectionListener.initCenterItemListener({recyclerView, _, v ->
            println(
                String.format(
                    "Item %d was clicked",
                    recyclerView.getChildLayoutPosition(v)
                )
            )
        }, this, carouselLayoutManager)
        carouselLayoutManager.addOnItemSelectionListener {
            // Selection can report NO_POSITION, for example when there is no item to select, so
            // the list is indexed only for a real position.
            if (NO_POSITION != it) {
                println(String.format("Value selected %d", getterId(imageCarouselAdapter.list[it])))
            }
        }
    }
}
