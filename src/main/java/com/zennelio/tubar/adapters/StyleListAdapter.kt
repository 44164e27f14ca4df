/*
 * Shows brochure styles as thumbnails in a RecyclerView and reports the tapped style's id to an
 * optional listener. onBindViewHolder reads styleList by position, toggles a brand marker and
 * loads the thumbnail. setList swaps the whole list and redraws every row, so the rows and
 * getItemCount always read the same field.
 */
package com.zennelio.tubar.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zennelio.tubar.common.CustomGlide
import com.zennelio.tubar.databinding.StylelistItemBinding
import com.zennelio.tubar.model.infoapp.BrochureStyle

class StyleListAdapter(val context: Context, var styleList: List<BrochureStyle>) :
    RecyclerView.Adapter<StyleListAdapter.StyleListViewHolder>() {

    /**
     * Null until setOnItemSelectedListener is called, and rows bound while it is null get no click
     * handler; each handler keeps the listener present at bind time.
     */
    private var listener: OnItemSelectedListener? = null

    interface OnItemSelectedListener {

        fun onItemSelected(brochureStyleId: Int)

    }

    class StyleListViewHolder(binding: StylelistItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val styleIv = binding.itemImageView
        val preferredBrandsImageView = binding.preferredBrandsImageView

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StyleListViewHolder {
        return StyleListViewHolder(StylelistItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return styleList.size
    }

    override fun onBindViewHolder(holder: StyleListViewHolder, position: Int) {
        val style = styleList[position]
        // GONE rather than INVISIBLE, so the marker takes no space when the style has no selected
        // brands.
        holder.preferredBrandsImageView.visibility = if (style.containsSelectedBrands) View.VISIBLE else View.GONE
        listener?.let {
            holder.styleIv.setOnClickListener { _ ->
                it.onItemSelected(style.id)
            }
        }
        CustomGlide.loadGlideImageFromFile(holder.styleIv, style.image_thumb)
    }

    fun setOnItemSelectedListener(l: OnItemSelectedListener) {
        listener = l
    }

    fun setList(list: List<BrochureStyle>) {
        this.styleList = list
        // Redraws every row because no per-item change information is worked out for the new list.
        this.notifyDataSetChanged()
    }

}
