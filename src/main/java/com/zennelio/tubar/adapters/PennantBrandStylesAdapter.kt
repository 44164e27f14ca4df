/*
 * Feeds a ViewPager2 carousel of PennantBrand pages, showing each brand's image_thumb for FRONT or
 * image_sample for BACK. When the chosen image is null, a brand with id 0 gets the "not selected"
 * placeholder drawable, and any other brand gets a cleared image. Calling setImagePosition flips
 * every page to the other side. parentContext is captured when a holder is created, and
 * RecyclerView creates a holder before binding it, so bind can use that context.
 */
package com.zennelio.tubar.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.zennelio.tubar.R
import com.zennelio.tubar.common.CustomGlide
import com.zennelio.tubar.common.ImagePosition
import com.zennelio.tubar.databinding.PennantStylesCarouselImageItemBinding
import com.zennelio.tubar.extensions.ViewPager2Listable
import com.zennelio.tubar.model.infoapp.Image
import com.zennelio.tubar.model.infoapp.PennantBrand

class PennantBrandStylesAdapter(override var list : MutableList<PennantBrand>, private var imagePosition: ImagePosition): ViewPager2Listable<PennantBrand>(list) {

    /**
     * Set in onCreateViewHolder; reading it before any holder exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var parentContext: Context;

    class PennantStyleViewHolder(binding: PennantStylesCarouselImageItemBinding) : RecyclerView.ViewHolder(binding.root){
        val carouselItemImageView: ImageView = binding.carouselItemImageView
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PennantStyleViewHolder {
        parentContext = parent.context
        val binding = PennantStylesCarouselImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PennantStyleViewHolder(binding)
    }

    override fun getItemCount(): Int = list.count()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The base class declares the generic holder type. Every holder this adapter creates is a
        // PennantStyleViewHolder, so the cast holds.
        holder as PennantStyleViewHolder
        val pennantBrand = list[position]

        val pennantStyleImage: Image? =
        when(imagePosition){
            ImagePosition.FRONT -> pennantBrand.image_thumb
            ImagePosition.BACK -> pennantBrand.image_sample
        }

        pennantStyleImage?.let {
            CustomGlide.loadGlideImageFromFile(holder.carouselItemImageView, it)
        } ?: run {
            if (pennantBrand.id == 0){
                holder.carouselItemImageView
                    .setImageDrawable(AppCompatResources.getDrawable(parentContext,R.drawable.ic_pennant_brand_not_selected))
            } else {
                // Clearing is needed because a recycled holder may still show the previous brand's
                // image.
                holder.carouselItemImageView.setImageDrawable(null)
            }
        }
    }

    fun getImagePosition() = imagePosition

    fun setImagePosition(imagePosition: ImagePosition) {
        this.imagePosition = imagePosition
        // Every page's image depends on the side, so all items are rebound rather than one.
        notifyDataSetChanged()
    }

}
