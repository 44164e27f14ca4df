/*
 * Shows address search results as text rows of full_address and passes the tapped Address object
 * to the listener. The list is fixed at construction and there is no setter, so new results need a
 * new adapter. A null list shows no rows.
 */
package com.zennelio.tubar.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zennelio.tubar.databinding.RowAddressListBinding
import com.zennelio.tubar.model.searchmaps.Address

class SearchMapsAddressListAdapter(
    private val list: List<Address>?,
    private val itemListener: ItemListener
) : RecyclerView.Adapter<SearchMapsAddressListAdapter.SearchMapsAddressListViewHolder>() {

    class SearchMapsAddressListViewHolder(binding: RowAddressListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val textViewAddress: TextView

        init {
            textViewAddress = binding.textViewAddress
        }
    }

    interface ItemListener {
        fun onItemClick(address: Address)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchMapsAddressListViewHolder {
        val binding =
            RowAddressListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchMapsAddressListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onBindViewHolder(holder: SearchMapsAddressListViewHolder, position: Int) {
        list?.let { list ->
            val address = list[position]
            holder.textViewAddress.text = address.full_address
            // The listener receives the same Address object that was bound to the row, not just
            // its displayed text.
            holder.textViewAddress.setOnClickListener {
                itemListener.onItemClick(address)
            }
        }
    }
}
