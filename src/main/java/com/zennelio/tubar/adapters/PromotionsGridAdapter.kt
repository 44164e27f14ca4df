/*
 * Shows catalogue promotions as image tiles in a grid and reports the promotion id of a tapped
 * tile to an optional listener. Each image comes from getDefaultImage and is loaded through
 * CustomGlide, and tiles without one are cleared. The listener is read at bind time, so
 * setOnItemSelectedListener has to run before rows bind, or setList has to be called afterwards to
 * bind them again.
 */
package com.zennelio.tubar.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.zennelio.tubar.common.CustomGlide
import com.zennelio.tubar.databinding.PromotionGridItemBinding
import com.zennelio.tubar.model.infoapp.PromotionInfo

class PromotionsGridAdapter(
    val context: Context,
    var promotionList: List<PromotionInfo>
) : RecyclerView.Adapter<PromotionsGridAdapter.PromotionsGridViewHolder>() {

    private var listener: OnItemSelectedListener? = null

    class PromotionsGridViewHolder(binding: PromotionGridItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val itemImageView: ImageView

        init {
            itemImageView = binding.promotionGridItemIvItem
        }
    }

    interface OnItemSelectedListener {
        fun onItemSelected(promotionId: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionsGridViewHolder {
        val binding =
            PromotionGridItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PromotionsGridViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return promotionList.size
    }

    override fun onBindViewHolder(holder: PromotionsGridViewHolder, position: Int) {
        val promotionInfo = promotionList[position]
        // With no listener at bind time, the tile gets no click handler. A listener set later does
        // not reach tiles that are already bound.
        listener?.let { listener ->
            holder.itemImageView.setOnClickListener {
                listener.onItemSelected(promotionInfo.id)
            }
        }
        val image = promotionInfo.getDefaultImage()
        if (image != null) {
            CustomGlide.loadGlideImageFromFile(holder.itemImageView, image)
        } else {
            // Clearing the drawable stops a recycled holder from showing the previous promotion's
            // picture.
            holder.itemImageView.setImageDrawable(null)
        }
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }

    fun setList(list: List<PromotionInfo>) {
        this.promotionList = list
        notifyDataSetChanged()
    }
}
