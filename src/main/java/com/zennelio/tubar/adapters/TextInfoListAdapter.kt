/*
 * Lists text help entries, each row showing an item's name as its title and its text_help as its
 * description. The adapter has no click handling and reads the list it was given directly, by
 * position and by size.
 */
package com.zennelio.tubar.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zennelio.tubar.databinding.TextInfoListItemBinding
import com.zennelio.tubar.model.infoapp.ITextInfo

class TextInfoListAdapter(val context: Context, var list: List<ITextInfo>) : RecyclerView.Adapter<TextInfoListAdapter.TextInfoListViewHolder>() {

    class TextInfoListViewHolder(binding: TextInfoListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        val title = binding.styleListItemTitle
        val description = binding.styleListItemDesc

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextInfoListViewHolder {
        return TextInfoListViewHolder(TextInfoListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: TextInfoListViewHolder, position: Int) {
        // position comes from RecyclerView and lies in 0 until list.size, the count returned by
        // getItemCount, so this index stays in range.
        val textInfo = list[position]
        holder.title.text = textInfo.name
        holder.description.text = textInfo.text_help
    }

}
