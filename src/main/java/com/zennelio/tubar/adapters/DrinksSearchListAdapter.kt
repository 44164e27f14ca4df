/*
 * Shows a list of items as name rows in a RecyclerView and reports the id of a tapped row to an
 * ItemListener. Items may be DrinkFoodMutable or DrinkFoodProduct. setList can replace the list at
 * any time and redraws every row. A null list shows no rows.
 */
package com.zennelio.tubar.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennelio.tubar.R
import com.zennelio.tubar.model.drinkfoodlist.DrinkFoodMutable
import com.zennelio.tubar.model.infoapp.DrinkFoodProduct

class DrinksSearchListAdapter<T>(private var list: List<T>?, private val itemListener: ItemListener) :
    RecyclerView.Adapter<DrinksSearchListAdapter.DrinksSearchListViewHolder>() {
    class DrinksSearchListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val linearLayoutItem: LinearLayout = view.findViewById(R.id.linearLayoutItem)!!
        val textViewName: TextView = view.findViewById(R.id.textViewName)!!
        val viewSeparator: View = view.findViewById(R.id.viewSeparator)!!
    }

    interface ItemListener {
        fun onItemClick(id: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrinksSearchListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.drinksfoods_search_list_row, parent, false)

        return DrinksSearchListViewHolder(view)
    }

    override fun getItemCount() = list?.size ?: 0

    override fun onBindViewHolder(holder: DrinksSearchListViewHolder, position: Int) {
        list?.let { list ->
            val item = list[position]

            var id = 0
            var name = ""

            // Items of any other type match no branch, so they keep id 0 and an empty name; the
            // row shows blank text and reports 0 when tapped.
            when (item) {
                is DrinkFoodMutable -> {
                    id = item.id
                    name = item.name
                }
                is DrinkFoodProduct -> {
                    id = item.id
                    name = item.name
                }
            }

            holder.textViewName.text = name

            // The id is captured at each bind, so a recycled holder reports the item it currently
            // shows.
            holder.linearLayoutItem.setOnClickListener {
                itemListener.onItemClick(id)
            }

            // The separator is hidden only on the last row; with 3 items, positions 0 and 1 show
            // it and position 2 does not.
            holder.viewSeparator.visibility = if (!(position < itemCount - 1)) View.GONE else View.VISIBLE
        }
    }

    fun setList(list: List<T>?) {
        this.list = list

        // Update View
        notifyDataSetChanged()
    }
}
