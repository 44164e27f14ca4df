/*
 * Lists search results of several model types as tappable name rows and reports the id of the
 * tapped item. T is unbounded, so onBindViewHolder matches each item by its runtime type:
 * DrinkFoodCategory, DrinkFoodProduct, OtherFormat and any SearchListGenericItem supply their id
 * and name. A null list is treated as empty. setList replaces the list and binds every row again.
 */
package com.zennelio.tubar.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zennelio.tubar.databinding.DrinksfoodsSearchListRowBinding
import com.zennelio.tubar.model.infoapp.DrinkFoodCategory
import com.zennelio.tubar.model.infoapp.DrinkFoodProduct
import com.zennelio.tubar.model.infoapp.OtherFormat

class SearchListAdapter<T>(private var list: List<T>?, private val itemListener: ItemListener) :
    RecyclerView.Adapter<SearchListAdapter.SearchListViewHolder>() {

    class SearchListViewHolder(binding: DrinksfoodsSearchListRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val linearLayoutItem: LinearLayout
        val textViewName: TextView
        val viewSeparator: View

        init {
            linearLayoutItem = binding.linearLayoutItem
            textViewName = binding.textViewName
            viewSeparator = binding.viewSeparator
        }
    }

    interface ItemListener {
        fun onItemClick(id: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchListViewHolder {
        val binding = DrinksfoodsSearchListRowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SearchListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so the null branch in onBindViewHolder has nothing to
        // bind.
        return list?.size ?: 0
    }

    override fun onBindViewHolder(holder: SearchListViewHolder, position: Int) {
        list?.let { list ->
            val item = list[position]
            // Both vals are assigned exactly once in each branch of the when below, which lets
            // them stay read-only.
            val id: Int
            val name: String

            when (item) {
                is DrinkFoodCategory -> {
                    id = item.id
                    name = item.name
                }
                is DrinkFoodProduct -> {
                    id = item.id
                    name = item.name
                }
                is OtherFormat -> {
                    id = item.id
                    name = item.name
                }
                is SearchListGenericItem -> {
                    id = item.id
                    name = item.name
                }
                else -> {
                    // Any other type gives id 0 and an empty name, so its row is blank and a tap
                    // on it reports 0.
                    id = 0
                    name = ""
                }
            }

            holder.textViewName.text = name

            // The click lambda captures the id of this bind, so a recycled holder reports the item
            // it was bound to last.
            holder.linearLayoutItem.setOnClickListener {
                itemListener.onItemClick(id)
            }

            // No separator after the last row
            holder.viewSeparator.visibility =
                if (position >= itemCount - 1) View.GONE else View.VISIBLE
        }
    }

    /**
     * The new list may be null, which empties the view the same way an empty list does.
     */
    fun setList(list: List<T>?) {
        this.list = list
        notifyDataSetChanged()
    }
}
