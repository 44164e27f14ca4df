/*
 * Shows the promotions chosen for an order as numbered rows, each with a brand, a promotion name
 * and one line per attribute, plus edit and delete icons. The caller supplies the list and an
 * ItemListener at construction. setList replaces the whole list and forces every row to bind
 * again. Attribute labels are looked up at bind time in the promotion catalogue held by
 * App.infoApp, so the row text depends on that shared data being loaded.
 */
package com.zennelio.tubar.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zennelio.tubar.common.App
import com.zennelio.tubar.databinding.RowPromotionListBinding
import com.zennelio.tubar.model.ordersave.MenuPromotion

class PromotionListAdapter(
    private var list: List<MenuPromotion>,
    private val itemListener: ItemListener
) :
    RecyclerView.Adapter<PromotionListAdapter.PromotionListViewHolder>() {

    /**
     * Keeps the row's views from the binding so onBindViewHolder can reach them without looking
     * them up again.
     */
    class PromotionListViewHolder(binding: RowPromotionListBinding) : RecyclerView.ViewHolder(binding.root) {
        val idTextView: TextView
        val brandNameTextView: TextView
        val denominationTextView: TextView
        val attributesTextView: TextView
        val editImageView: ImageView
        val deleteImageView: ImageView

        init {
            idTextView = binding.idTextView
            brandNameTextView = binding.brandNameTextView
            denominationTextView = binding.denominationTextView
            attributesTextView = binding.attributesTextView
            editImageView = binding.editImageView
            deleteImageView = binding.deleteImageView
        }
    }

    interface ItemListener {
        fun onItemEdit(id: Int)
        fun onItemRemove(item: MenuPromotion)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionListViewHolder {
        val binding =
            RowPromotionListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PromotionListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setList(list: List<MenuPromotion>) {
        this.list = list
        // notifyDataSetChanged binds every visible row again, because no diff against the old list
        // is computed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PromotionListViewHolder, position: Int) {
        val item = list[position]

        // The number shown is the 1-based position, not an id, so the third row reads 3.
        holder.idTextView.text = (position + 1).toString()
        holder.brandNameTextView.text = item.brand_name
        // Below, each attribute becomes one "name: value" line, joined with newlines. If the
        // catalogue lookup fails at any step, the template prints null as the name, for example
        // "null: 2".
        holder.denominationTextView.text = item.promotion_name
        // Attribute names come from the promotion definitions in the app info
        holder.attributesTextView.text = item.attributes.map { attribute ->
            "${App.infoApp.cartas.carteleria?.promociones?.find { it.id == item.promotion_id }?.attributes?.find { it.id == attribute.id }?.name}: ${attribute.value}"
        }.joinToString("\n")

        holder.editImageView.setOnClickListener {
            // Edit reports only promotion_id, so two rows of the same promotion give the same id.
            // Remove hands over the item object itself.
            itemListener.onItemEdit(item.promotion_id)
        }
        holder.deleteImageView.setOnClickListener {
            itemListener.onItemRemove(item)
        }
    }
}
