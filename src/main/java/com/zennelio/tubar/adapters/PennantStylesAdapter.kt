/*
 * Feeds a ViewPager2 carousel of BrochureStyle pages, loading image_sample_f1 for FRONT or
 * image_sample_f2 for BACK into each page. Tapping a page starts ImageZoomActivity, passing the
 * shown image under ImageZoomActivity.IMAGE_ZOOM. Calling setImagePosition switches every page to
 * the other side. As with the brand carousel, parentContext is captured when a holder is created
 * and is then used for starting the zoom activity.
 */
package com.zennelio.tubar.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zennelio.tubar.activities.ImageZoomActivity
import com.zennelio.tubar.common.CustomGlide
import com.zennelio.tubar.common.ImagePosition
import com.zennelio.tubar.databinding.PennantStylesCarouselImageItemBinding
import com.zennelio.tubar.extensions.ViewPager2Listable
import com.zennelio.tubar.model.infoapp.BrochureStyle

class PennantStylesAdapter(override var list : MutableList<BrochureStyle>, private var imagePosition: ImagePosition): ViewPager2Listable<BrochureStyle>(list) {

    /**
     * Set in onCreateViewHolder and later used to start ImageZoomActivity; accessing it earlier
     * throws.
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
        holder as PennantStyleViewHolder
        val pennantStyle = list[position]

        val pennantStyleImage =
        when(imagePosition){
            ImagePosition.FRONT -> pennantStyle.image_sample_f1
            ImagePosition.BACK -> pennantStyle.image_sample_f2
        }
        // There is no null fallback here; the selected field goes straight to the loader.
        CustomGlide.loadGlideImageFromFile(holder.carouselItemImageView, pennantStyleImage)
        // The listener is replaced on each bind, so a recycled holder opens the image of its
        // current item. After setImagePosition, the rebind captures the new side's image.
        holder.carouselItemImageView.setOnClickListener {
            parentContext.startActivity(Intent(parentContext, ImageZoomActivity::class.java).putExtra(ImageZoomActivity.IMAGE_ZOOM, pennantStyleImage))
        }
    }

    fun getImagePosition() = imagePosition

    fun setImagePosition(imagePosition: ImagePosition) {
        this.imagePosition = imagePosition
        // Rebinding everything refreshes both the displayed images and the images captured by the
        // click listeners.
        notifyDataSetChanged()
    }

}
