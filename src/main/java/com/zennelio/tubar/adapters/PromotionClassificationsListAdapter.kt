/*
 * Backs a ViewPager2 page list of promotion classifications, with one TextView page each showing
 * the classification's name. The list is held in a public var that overrides ViewPager2Listable's,
 * so code holding the adapter reads the page items from it.
 */
package com.zennelio.tubar.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennelio.tubar.databinding.PromotionClassificationListItemBinding
import com.zennelio.tubar.extensions.ViewPager2Listable
import com.zennelio.tubar.model.infoapp.PromotionClassification

/**
 * Shows one text page per promotion classification in the filter pager; the fragment reads the
 * selected id back through list.
 */
class PromotionClassificationsListAdapter(list: MutableList<PromotionClassification>) :
    ViewPager2Listable<PromotionClassification>(list) {

    class PromotionClassificationsViewHolder(binding: PromotionClassificationListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val itemTextView: TextView = binding.itemTextView
    }

    /**
     * Overriding with a var makes this list the one that getItemCount and onBindViewHolder read.
     */
    override var list = list

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionClassificationsViewHolder {
        val binding = PromotionClassificationListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PromotionClassificationsViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns this holder type.
        holder as PromotionClassificationsViewHolder
        // Only the name is shown; the id stays in the list entry.
        holder.itemTextView.text = list[position].name
    }
}
