/*
 * Shows each MenuStyleClassification's name as one text row, through ViewPager2Listable, which
 * holds the list.
 */
package com.zennelio.tubar.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennelio.tubar.databinding.MenuStyleClassificationListItemBinding
import com.zennelio.tubar.extensions.ViewPager2Listable
import com.zennelio.tubar.model.infoapp.MenuStyleClassification

class MenuStyleClassificationsListAdapter(list: MutableList<MenuStyleClassification>) :
    ViewPager2Listable<MenuStyleClassification>(list) {

    class MenuStyleClassificationsViewHolder(binding: MenuStyleClassificationListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val itemTextView: TextView = binding.itemTextView
    }

    /**
     * Overrides the base class's list property with the list passed to the constructor.
     */
    override var list = list

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuStyleClassificationsViewHolder {
        val binding = MenuStyleClassificationListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuStyleClassificationsViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The base signature takes a plain ViewHolder; this cast holds because onCreateViewHolder
        // only creates this holder type.
        holder as MenuStyleClassificationsViewHolder
        val item = list[position]
        holder.itemTextView.text = item.name
    }
}
