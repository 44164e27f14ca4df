/*
 * Binds a mutable list of carousel models to RecyclerView rows, each showing one image and two
 * text labels. onCreateViewHolder inflates the item layout into a holder that keeps its three
 * views, and onBindViewHolder fills them from the model at the given index of the shared list.
 */
package com.zennelio.tubar.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zennelio.tubar.common.CustomGlide
import com.zennelio.tubar.databinding.PennantProductFormatsCarouselItemBinding
import com.zennelio.tubar.extensions.ViewPager2Listable
import com.zennelio.tubar.model.infoapp.Image

class PennantsProductFormatCarouselAdapter(override var list: MutableList<PennantsProductFormatCarouselModel>) :
    ViewPager2Listable<PennantsProductFormatCarouselAdapter.PennantsProductFormatCarouselModel>(list) {

    data class PennantsProductFormatCarouselModel (val id:Int, val brand:String, val icon:String, val image: Image?, var position: Int)

    class PennantsProductFormatCarouselViewHolder(binding: PennantProductFormatsCarouselItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val carouselItemImageView: ImageView = binding.carouselItemImageView
        val brandItemTextView: TextView = binding.brandItemTextView
        val formatItemTextView: TextView = binding.formatItemTextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PennantsProductFormatCarouselViewHolder {
        return PennantsProductFormatCarouselViewHolder(PennantProductFormatsCarouselItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this holder type; any other
        // holder would throw ClassCastException.
        val viewHolder: PennantsProductFormatCarouselViewHolder = holder as PennantsProductFormatCarouselViewHolder
        val model = list[position]
        // With no image the view is cleared of a recycled row's picture, and both text fields are
        // still bound.
        model.image?.let {
            CustomGlide.loadGlideImageFromFile(viewHolder.carouselItemImageView, it)
        } ?: viewHolder.carouselItemImageView.setImageDrawable(null)

        viewHolder.brandItemTextView.text = model.brand
        // The format label shows the model's icon string as text.
        viewHolder.formatItemTextView.text = model.icon
    }

    override fun getItemCount(): Int {
        // The count is read from the live list, so after the list changes the adapter must be
        // notified before rows match it.
        return list.size
    }
}
