/*
 * Lists the lines of an order's price breakdown: description, quantity, unit price and total. The
 * last row is drawn as the order total, in bold with larger text and no divider, and its
 * unit-price column shows the "total" label instead of a price.
 */
package com.zennelio.tubar.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zennelio.tubar.R
import com.zennelio.tubar.databinding.RowOrderInformationPriceListBinding
import com.zennelio.tubar.responses.OrderInformationPriceOrder

class OrderInformationPriceListAdapter(private val list: List<OrderInformationPriceOrder>) :
    RecyclerView.Adapter<OrderInformationPriceListAdapter.OrderInformationPriceListViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder, and needed by bind to read the total label
     * string.
     */
    private lateinit var ctxt: Context

    inner class OrderInformationPriceListViewHolder(val binding: RowOrderInformationPriceListBinding) :
        RecyclerView.ViewHolder(binding.root){
        fun bind(item: OrderInformationPriceOrder){
            binding.descriptionEditText.setText(item.description)
            binding.quantityTextView.text =
                (if(item.quantity > 0) item.quantity else null)?.toString() ?: ""
            binding.totalPriceTextView.text = item.total
            // The final row by layout position is treated as the total row, so the list is
            // expected to end with the total entry.
            if (layoutPosition == list.size - 1) {
                binding.unitPriceTextView.apply {
                    typeface = Typeface.DEFAULT_BOLD
                    textSize = 16f
                    text = ctxt.getString(R.string.total)
                }
                binding.totalPriceTextView.apply {
                    typeface = Typeface.DEFAULT_BOLD
                    textSize = 16f
                }
                binding.bottomDividerView.visibility = View.GONE
            } else {
                binding.unitPriceTextView.apply {
                    typeface = Typeface.DEFAULT
                    textSize = 14f
                    text = item.price
                }
                // The style of both columns is set back explicitly, because a recycled holder may
                // have been the bold total row.
                binding.totalPriceTextView.apply {
                    typeface = Typeface.DEFAULT
                    textSize = 14f
                }
                binding.bottomDividerView.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderInformationPriceListViewHolder {
        // create a new view
        ctxt = parent.context
        val binding = RowOrderInformationPriceListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderInformationPriceListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderInformationPriceListViewHolder, position: Int) {
        list?.let { holder.bind(it[position])

        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }
}
