package com.zennelio.tubar.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennelio.tubar.databinding.MenuStyleClassificationListItemBinding
import com.zennelio.tubar.extensions.ViewPager2Listable

/**
 * Shows one text page per tutorial type in the type pager; the fragment filters the manuals by
 * the type at the pager's current item.
 */
class TutorialTypesListAdapter(list: MutableList<String>) : ViewPager2Listable<String>(list) {

    class TutorialTypesViewHolder(binding: MenuStyleClassificationListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val itemTextView: TextView = binding.itemTextView
    }

    override var list = list

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TutorialTypesViewHolder {
        val binding = MenuStyleClassificationListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TutorialTypesViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns this holder type.
        holder as TutorialTypesViewHolder
        holder.itemTextView.text = list[position]
    }
}
