/*
 * Shows brochure logo styles as pager pages. Each page shows the style's name and, when the style
 * has an image path, also the logo image loaded through CustomGlide.
 */
package com.zennelio.tubar.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zennelio.tubar.common.CustomGlide
import com.zennelio.tubar.databinding.LogoStyleViewPagerItemBinding
import com.zennelio.tubar.model.infoapp.BrochureStyleLogo

class LogoStyleAdapter(
    val list: List<BrochureStyleLogo>,
    private val isBottle: Boolean
) :
    RecyclerView.Adapter<LogoStyleAdapter.LogoStyleViewHolder>() {

    lateinit var context: Context

    class LogoStyleViewHolder(binding: LogoStyleViewPagerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val imageViewLogo = binding.imageViewLogo
        val logoTextView = binding.logoTextView
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LogoStyleViewHolder {
        val binding = LogoStyleViewPagerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LogoStyleViewHolder(binding)
    }


    override fun getItemCount() = list.size

    override fun onBindViewHolder(
        holder: LogoStyleViewHolder,
        position: Int
    ) {
        val logo = list[position]
        holder.logoTextView.text = logo.name
        // Visibility is set in both branches because holders are reused: a page that once showed
        // an image must hide it for a style with an empty path, and a page hidden earlier must be
        // shown again.
        if (logo.image.path.isEmpty()) {
            holder.imageViewLogo.visibility = View.GONE
        } else {
            CustomGlide.loadGlideImageFromFile(
                holder.imageViewLogo,
                logo.image
            )
            holder.imageViewLogo.visibility = View.VISIBLE
        }
    }

}
