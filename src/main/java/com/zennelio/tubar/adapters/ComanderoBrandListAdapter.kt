/*
 * Lists products as brand tiles. Each tile is framed with a green border when the product's
 * selected flag is true and with a red one otherwise, including when the flag is null. Each bind
 * empties the holder's container and adds a fresh BrandLogoLinearLayout, so a recycled row never
 * keeps a previous logo. setList replaces the whole list and rebinds every row.
 */
package com.zennelio.tubar.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zennelio.tubar.R
import com.zennelio.tubar.databinding.ComanderoBrandlistItemBinding
import com.zennelio.tubar.model.infoapp.Product
import com.zennelio.tubar.views.BrandLogoLinearLayout

class ComanderoBrandListAdapter(var productList: List<Product>) :
    RecyclerView.Adapter<ComanderoBrandListAdapter.ComanderoBrandListViewHolder>() {

    private var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComanderoBrandListViewHolder {
        return ComanderoBrandListViewHolder(
            ComanderoBrandlistItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int = productList.size

    override fun onBindViewHolder(holder: ComanderoBrandListViewHolder, position: Int) {
        with(productList[position]) {
            with(holder.brandContainerLinearLayout) {
                setBackgroundResource(
                    if (selected == true)
                        R.drawable.wide_border_rounded_green_trans
                    else
                        R.drawable.wide_border_rounded_red_trans
                )
                removeAllViews()
                // Here context resolves to the container view's own context, because the innermost
                // with receiver is checked before the adapter's field.
                addView(BrandLogoLinearLayout(context, productList[position]))
            }
        }
    }

    fun setList(list: List<Product>) {
        productList = list
        // This rebinds every row without diffing, so each tile's logo view is rebuilt even when
        // its product is unchanged.
        notifyDataSetChanged()
    }

    class ComanderoBrandListViewHolder(binding: ComanderoBrandlistItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val brandContainerLinearLayout: LinearLayout = binding.brandContainerLinearLayout
    }
}
