/*
 * Shows a list of any item type as a carousel of images, one image view per row. At bind time,
 * imageOf turns each item into the Image that CustomGlide loads.
 */
package com.zennelio.tubar.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zennelio.tubar.common.CustomGlide
import com.zennelio.tubar.databinding.ImagecarouselItemBinding
import com.zennelio.tubar.model.infoapp.Image

/**
 * Any item type can be shown; imageOf maps each item to the Image that is loaded.
 */
class ImageCarouselAdapter<T>(
    val context: Context,
    val list: List<T>,
    val imageOf: (T) -> Image
) :
    RecyclerView.Adapter<ImageCarouselAdapter.CarouselViewHolder>() {


    class CarouselViewHolder(binding: ImagecarouselItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val imageViewCarousel = binding.imageViewCarousel
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CarouselViewHolder {
        val binding = ImagecarouselItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CarouselViewHolder(binding)
    }


    override fun getItemCount() = list.size

    override fun onBindViewHolder(
        holder: CarouselViewHolder,
        position: Int
    ) {
        // The image is resolved on every bind rather than stored in the holder, so a recycled row
        // loads whatever the list holds at its current position.
        val item = list[position]
        CustomGlide.loadGlideImageFromFile(
            holder.imageViewCarousel,
            imageOf(item)
        )
    }
}
