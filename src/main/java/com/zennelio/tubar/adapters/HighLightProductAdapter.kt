/*
 * Shows a pager of highlighted products, each entry pairing an Int with a ProductFormat, and lets
 * callers remove an entry. Binding picks, per row and by the format's id, between the product
 * image and its icon text. removeItem keeps the shared BrochureIntermediateData highlight in step
 * with the list: when the removed entry is the highlighted one, the highlight is cleared before
 * the row is removed.
 */
package com.zennelio.tubar.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.zennelio.tubar.common.CustomGlide
import com.zennelio.tubar.databinding.ImageHorizontalCarouselItemBinding
import com.zennelio.tubar.extensions.ViewPager2Listable
import com.zennelio.tubar.model.BrochureIntermediateData
import com.zennelio.tubar.model.infoapp.ProductFormat

class HighLightProductAdapter(override var list: MutableList<Pair<Int, ProductFormat>>) :
    ViewPager2Listable<Pair<Int, ProductFormat>>(list) {

    /**
     * Holds the two views each row switches between, looked up once from the binding.
     */
    class HighLightProductViewHolder(binding: ImageHorizontalCarouselItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val productImageView = binding.productImageView
        val productTextView = binding.productTextView
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        HighLightProductViewHolder(
            ImageHorizontalCarouselItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun getItemCount() = list.size

    /**
     * Every branch sets the visibility of both views, so a recycled row does not keep the previous
     * product's state. A format with id 5 and an image shows the scaled image and hides the text,
     * while a format with id 0 or below hides the image and shows its icon as text.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val productHolder = holder as HighLightProductViewHolder
        val pair = list[position]
        if (pair.second.id > 0) {
            val image = pair.second.image
            if (image != null) {
                productHolder.productImageView.visibility = View.VISIBLE
                // The row position goes along with a callback that asks the adapter to rebind that
                // same position.
                CustomGlide.loadGlideImageFromFile(
                    productHolder.productImageView,
                    image,
                    position,
                    { notifyItemChanged(position) }
                )

                // The factor scales both axes equally and is set on every bind, so a recycled row
                // drops the previous product's scale; a factor of 1 means no scaling.
                scaleImage(productHolder.productImageView, pair.second.factor_correction)
                if (image == null)
                    productHolder.productImageView.visibility = View.GONE
            } else {
                productHolder.productImageView.visibility = View.GONE
            }
        } else {
            productHolder.productImageView.visibility = View.GONE
        }
        productHolder.productTextView.visibility =
            if (pair.second.id <= 0) {
                productHolder.productTextView.text = pair.second.icon
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * A match needs both the pair's first value and the format id, so the same format under
     * another brand stays; with no match, nothing changes.
     */
    fun removeItem(brandId: Int, productFormatId: Int) {
        val index = list.indexOfFirst { it.first == brandId && it.second.id == productFormatId }
        if (index > -1) {
            BrochureIntermediateData.instance.productHighlighted?.let {
                if (it.first == brandId && it.second == productFormatId)
                    BrochureIntermediateData.instance.highlightProduct(null)
            }
            // Removal and notifyItemRemoved use the same index, so only that row is animated out
            // and later positions shift down by one.
            list.removeAt(index)
            notifyItemRemoved(index)
        }

    }

    private fun scaleImage(productImageView: ImageView, factorCorrection: Float) {
        productImageView.scaleX = factorCorrection
        productImageView.scaleY = factorCorrection
    }
}
