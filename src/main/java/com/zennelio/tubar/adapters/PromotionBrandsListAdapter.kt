package com.zennelio.tubar.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zennelio.tubar.databinding.PromotionBrandListItemBinding
import com.zennelio.tubar.extensions.ViewPager2Listable
import com.zennelio.tubar.model.infoapp.Product
import com.zennelio.tubar.views.BrandLogoLinearLayout

/**
 * One page per brand in the promotion brand filters: the logo, or the name for entries without
 * one such as "all brands". isMainBrandList tells the main-brand pager from the brand pager; both
 * draw their pages alike.
 */
class PromotionBrandsListAdapter(list: MutableList<Product>, val isMainBrandList: Boolean = false) :
    ViewPager2Listable<Product>(list) {

    class PromotionBrandsViewHolder(binding: PromotionBrandListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val brandLogoContainerLinearLayout: LinearLayout = binding.brandLogoContainerLinearLayout
    }

    override var list = list

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionBrandsViewHolder {
        val binding = PromotionBrandListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PromotionBrandsViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns this holder type.
        holder as PromotionBrandsViewHolder
        with(holder.brandLogoContainerLinearLayout) {
            // Holders are recycled, so the previous logo is removed before the new one is added.
            removeAllViews()
            addView(BrandLogoLinearLayout(context, list[position]))
        }
    }

    /**
     * Replaces the whole list, e.g. the brands of a newly selected main brand, and rebinds every
     * page.
     */
    fun setDataList(list: MutableList<Product>) {
        this.list = list
        notifyDataSetChanged()
    }
}
