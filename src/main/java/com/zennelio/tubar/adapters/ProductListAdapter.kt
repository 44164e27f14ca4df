/*
 * Turns a list of Product entries into rows, one per brand. Each bind clears the row's logo and
 * format views and rebuilds them, then sets the bitterness, pairing and picos sections from the
 * product and from the customer information in BrochureIntermediateData. Format taps go from each
 * ProductFormatListItem through a small bridge to the one listener set on the adapter; without a
 * listener every tap answers false. setList swaps the data and redraws every row.
 */
package com.zennelio.tubar.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zennelio.tubar.databinding.ProductlistRowBinding
import com.zennelio.tubar.model.BrochureIntermediateData
import com.zennelio.tubar.model.infoapp.Product
import com.zennelio.tubar.views.BrandLogoLinearLayout
import com.zennelio.tubar.views.ProductFormatListItem

/**
 * One row per brand with its formats; a tap on a format is passed to the listener, which decides
 * whether the selection is accepted.
 */
class ProductListAdapter(private var productList: List<Product>) :
    RecyclerView.Adapter<ProductListAdapter.ProductListViewHolder>() {

    /**
     * Nullable so rows can bind before a listener exists; the bridge reads it at tap time, so a
     * listener set later still reaches rows that are already bound.
     */
    private var listener: OnItemSelectedListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductListViewHolder {
        return ProductListViewHolder(
            ProductlistRowBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int = productList.size

    override fun onBindViewHolder(holder: ProductListViewHolder, position: Int) {
        val product = productList[position]
        with(holder.binding) {
            val context = root.context
            title.text = product.name

            // Holders are recycled, so the previous logo and formats are removed first.
            brandLogoContainerLinearLayout.removeAllViews()
            brandLogoContainerLinearLayout.addView(BrandLogoLinearLayout(context, product))

            // amargor runs from 1 to 4 and shows that many marks; none hides the row.
            val bitterness = product.amargor ?: 0
            bitternessLinearLayout.visibility = if (bitterness > 0) View.VISIBLE else View.GONE
            // With amargor 2, marks 0 and 1 are VISIBLE and marks 2 and 3 are INVISIBLE; INVISIBLE
            // keeps their space in the layout, unlike GONE.
            listOf(bitterness1ImageView, bitterness2ImageView, bitterness3ImageView, bitterness4ImageView)
                .forEachIndexed { index, imageView ->
                    imageView.visibility = if (index < bitterness) View.VISIBLE else View.INVISIBLE
                }

            // A null or empty label hides the section, though its text is still assigned below.
            pairingLinearLayout.visibility = if (product.maridaje_label.isNullOrEmpty()) View.GONE else View.VISIBLE
            pairingTextView.text = product.maridaje_label

            // A brand the customer already serves (picos) is marked.
            val isPicos = BrochureIntermediateData.instance.customerInformation?.brands?.contains(product.id) == true
            // The == true check counts a missing customer or a missing brand list as not picos.
            picosLinearLayout.visibility = if (isPicos) View.VISIBLE else View.GONE
            // The catalogue carries no priority mark for a brand.
            priorityBrandImageView.visibility = View.GONE

            productFormatListFlexboxLayout.removeAllViews()
            // A null productlist leaves the format area empty, since it was already cleared.
            product.productlist?.forEach { productFormat ->
                val item = ProductFormatListItem(context, productFormat, product.id)
                item.setOnItemSelectedListener(object : ProductFormatListItem.OnItemSelectedListener {
                    // Every item carries product.id as the brand id, and a missing listener turns
                    // the tap's answer into false.
                    override fun onItemSelected(selected: Boolean, brandId: Int, productFormatId: Int): Boolean =
                        listener?.onItemSelected(selected, brandId, productFormatId) == true
                })
                productFormatListFlexboxLayout.addView(item)
            }
        }
    }

    fun setList(list: List<Product>) {
        productList = list
        notifyDataSetChanged()
    }

    fun setOnItemSelectedListener(l: OnItemSelectedListener) {
        this.listener = l
    }

    interface OnItemSelectedListener {
        fun onItemSelected(itemSelected: Boolean, brandId: Int, productFormatId: Int): Boolean
    }

    class ProductListViewHolder(val binding: ProductlistRowBinding) : RecyclerView.ViewHolder(binding.root)
}
