package com.zennelio.tubar.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zennelio.tubar.common.CustomGlide
import com.zennelio.tubar.databinding.BrandImageHorizontalCarouselItemBinding
import com.zennelio.tubar.extensions.ViewPager2Listable
import com.zennelio.tubar.model.BasicImageModel

/**
 * Pages of the highlighted brand pager: id is the brand id, and id 0 is the "no brand" page, shown
 * by its label since it has no image.
 */
class HighLightBrandAdapter(override var list: MutableList<BasicImageModel>) :
    ViewPager2Listable<BasicImageModel>(list) {

    class HighLightBrandViewHolder(binding: BrandImageHorizontalCarouselItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val productImageView = binding.productImageView
        val productTextView = binding.productTextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        HighLightBrandViewHolder(
            BrandImageHorizontalCarouselItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on onCreateViewHolder only ever creating HighLightBrandViewHolder.
        val brandHolder = holder as HighLightBrandViewHolder
        val brand = list[position]
        val image = brand.image
        // Image and text are exclusive, as in HighLightProductAdapter: brands with a positive id
        // and an image show it, the rest show their label.
        if (brand.id > 0 && image != null) {
            brandHolder.productImageView.visibility = View.VISIBLE
            CustomGlide.loadGlideImageFromFile(brandHolder.productImageView, image)
            brandHolder.productTextView.visibility = View.GONE
        } else {
            brandHolder.productImageView.visibility = View.GONE
            brandHolder.productTextView.text = brand.label
            brandHolder.productTextView.visibility = View.VISIBLE
        }
    }

    /**
     * Drops the brand's page; -1 means no such page and nothing changes.
     */
    fun removeItem(brandId: Int) {
        val index = list.indexOfFirst { it.id == brandId }
        if (index > -1) {
            list.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun getItemsList(): List<BasicImageModel> = list
}
