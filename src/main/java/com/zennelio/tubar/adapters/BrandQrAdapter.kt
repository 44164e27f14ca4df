/*
 * Binds brochure brand QR entries into a list used by a ViewPager2 carousel. Each row shows the
 * image of the entry type selected by brandQrTypeId and the entry's name. The context is captured
 * when a holder is created and is later used by click listeners. When withZoom is true, tapping an
 * image opens ImageZoomActivity with that image.
 */
package com.zennelio.tubar.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennelio.tubar.activities.ImageZoomActivity
import com.zennelio.tubar.common.CustomGlide
import com.zennelio.tubar.databinding.BrandQrHorizontalCarouselItemBinding
import com.zennelio.tubar.extensions.ViewPager2Listable
import com.zennelio.tubar.model.infoapp.BrochureBrandQr

/**
 * brandQrTypeId is read at bind time, so changing it affects rows only as they are next bound.
 */
class BrandQrAdapter(override var list: MutableList<BrochureBrandQr>, var brandQrTypeId: Int?, private val layout: Int, private val withZoom: Boolean = false) :
    ViewPager2Listable<BrochureBrandQr>(list) {

    /**
     * Set on every onCreateViewHolder, which RecyclerView always calls before binding, so
     * listeners never read it uninitialised.
     */
    private lateinit var parentContext: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandQrViewHolder {
        parentContext = parent.context
        return BrandQrViewHolder(BrandQrHorizontalCarouselItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as BrandQrViewHolder) {
            val brandQr = list[position]
            // The type shown is the first whose id equals brandQrTypeId. With no match the row
            // gets no image, name or listener and is cleared of what a recycled holder last showed.
            val brandQrType = brandQr.types.firstOrNull { it.id == brandQrTypeId }
            brandQrImageView.setImageDrawable(null)
            brandQrImageView.setOnClickListener(null)
            brandQrTextView.text = null
            brandQrType?.image?.let { image ->
                CustomGlide.loadGlideImageFromFile(brandQrImageView, image)
                if (withZoom) {
                    brandQrImageView.setOnClickListener {
                        parentContext.startActivity(Intent(parentContext, ImageZoomActivity::class.java).apply {
                            putExtra(ImageZoomActivity.IMAGE_ZOOM, image)
                        })
                    }
                }
                // This is inside the image branch, so an entry whose matching type has no image
                // also shows no name.
                brandQrTextView.text = brandQr.name
            }
        }
    }

    /**
     * The holder caches the two views so that binding does not search the layout again.
     */
    class BrandQrViewHolder(binding: BrandQrHorizontalCarouselItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val brandQrImageView: ImageView = binding.brandQrImageView
        val brandQrTextView: TextView = binding.brandQrTextView
    }
}
