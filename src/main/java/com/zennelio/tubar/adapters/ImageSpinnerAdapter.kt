/*
 * Shows a list of items as logo images, with callers supplying how to get each item's id and its
 * Image. Each bound row carries its item's id as the view tag, so code that holds only the row
 * view can tell which item it shows.
 */
package com.zennelio.tubar.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zennelio.tubar.common.CustomGlide
import com.zennelio.tubar.databinding.ImagespinnerItemBinding
import com.zennelio.tubar.model.infoapp.Image

class ImageSpinnerAdapter<T>(
    val list:  List<T>,
    val getId: (item:T)-> Int,
    val getImage:(item:T)-> Image
    ) :
    RecyclerView.Adapter<ImageSpinnerAdapter.ImageSpinnerViewHolder>() {

    lateinit var context: Context

    class ImageSpinnerViewHolder(binding: ImagespinnerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val imageViewLogo = binding.imageViewLogo
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ImageSpinnerViewHolder {
        val binding = ImagespinnerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ImageSpinnerViewHolder(binding)
    }


    override fun getItemCount() = list.size

    override fun onBindViewHolder(
        holder: ImageSpinnerViewHolder,
        position: Int
    ) {
        val item = list[position]

        // The tag is rewritten on every bind, so a recycled row reports its current item's id
        // rather than an earlier one.
        holder.itemView.tag = getId(item)
        CustomGlide.loadGlideImageFromFile(
            holder.imageViewLogo,
            getImage(item)
        )
    }
}
