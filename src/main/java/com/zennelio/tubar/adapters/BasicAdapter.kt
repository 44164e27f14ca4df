/*
 * Shows a list of IBasicModel items in a RecyclerView, with each row displaying only the item's
 * name. The adapter keeps the list it was given and has no method to swap it or announce changes,
 * so rows reflect the list as read at each bind.
 */
package com.zennelio.tubar.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zennelio.tubar.databinding.BasicListItemBinding
import com.zennelio.tubar.model.IBasicModel

class BasicAdapter(val list: List<IBasicModel>) : RecyclerView.Adapter<BasicAdapter.BasicViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder {
        return BasicViewHolder(
            BasicListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: BasicViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    /**
     * Each holder keeps its row binding, so bind only sets the text and does not look views up
     * again.
     */
    inner class BasicViewHolder(private val binding: BasicListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: IBasicModel) {
            binding.itemTextView.text = item.name
        }
    }
}
