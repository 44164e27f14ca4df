/*
 * A RecyclerView adapter base exposing an overridable mutable list that the ViewPager2 helpers
 * read and grow directly.
 */
package com.zennelio.tubar.extensions

import androidx.recyclerview.widget.RecyclerView

abstract class ViewPager2Listable<T>(open var list: MutableList<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>()
