/*
 * Supplies a RecyclerView with one row per OrderListMenuItem in the list, inflating each row from
 * the order list menu layout. The holder exposes the row's inner RecyclerView. The listener
 * interface declares a click callback that receives the item.
 */
package com.zennelio.tubar.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zennelio.tubar.databinding.OrderListMenuBinding
import com.zennelio.tubar.model.menu.OrderListMenuItem

class OrderListMenuAdapter(val list: List<OrderListMenuItem>, val listener: OrderListMenuRecyclerViewListener) :
    RecyclerView.Adapter<OrderListMenuAdapter.ViewHolder>() {

    interface OrderListMenuRecyclerViewListener {
        fun onClick(item: OrderListMenuItem)
    }

    class ViewHolder(binding: OrderListMenuBinding) : RecyclerView.ViewHolder(binding.root) {
        val rv: RecyclerView = binding.orderListMenuRecyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing the parent with attachToRoot false lets the row get the parent's layout params
        // while RecyclerView attaches the view itself.
        val binding: OrderListMenuBinding = OrderListMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }
}
