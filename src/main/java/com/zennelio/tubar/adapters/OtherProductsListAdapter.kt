/*
 * Shows a mutable list of OtherProduct rows with name, format and a currency-formatted price, plus
 * edit and delete icons. Edit opens an OtherProductAlertDialog for the item, and its save callback
 * refreshes that one row. Delete asks for confirmation through a CustomAlertDialog. On
 * confirmation it removes the item from the list the caller passed in, notifies RecyclerView of
 * the removal and then calls the DialogListener. The caller therefore sees the shortened list.
 */
package com.zennelio.tubar.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennelio.tubar.R
import com.zennelio.tubar.alertdialogs.CustomAlertDialog
import com.zennelio.tubar.alertdialogs.OtherProductAlertDialog
import com.zennelio.tubar.databinding.RowOtherProductsListBinding
import com.zennelio.tubar.extensions.priceFormatCurrency
import com.zennelio.tubar.model.BrochureIntermediateData
import com.zennelio.tubar.model.otherproductslist.OtherProduct

class OtherProductsListAdapter(private val context: Context,
                               private var list: MutableList<OtherProduct>,
                               private val listener: DialogListener):
    RecyclerView.Adapter<OtherProductsListAdapter.OtherProductsListViewHolder>() {

    private val bid by lazy { BrochureIntermediateData.getInstance() }

    class OtherProductsListViewHolder(binding: RowOtherProductsListBinding): RecyclerView.ViewHolder(binding.root) {
        val productTextView: TextView = binding.productTextView
        val productFormatTextView: TextView = binding.productFormatTextView
        val priceTextView: TextView = binding.priceTextView
        val editOtherProductImageView: ImageView = binding.editOtherProductImageView
        val deleteOtherProductImageView: ImageView = binding.deleteOtherProductImageView
    }

    interface DialogListener{
        /**
         * The empty default body lets implementers skip reacting to deletions.
         */
        fun onItemDelete(){}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OtherProductsListViewHolder {
        val binding = RowOtherProductsListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OtherProductsListViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: OtherProductsListViewHolder, position: Int) {
        val item = list[position]
        holder.productTextView.text = item.name
        holder.productFormatTextView.text = item.format
        // A null price yields null text, so the row shows an empty price field.
        holder.priceTextView.text = item.price?.priceFormatCurrency(context)

        holder.editOtherProductImageView.setOnClickListener {
            // The position is read when the click happens rather than at bind time, so it stays
            // correct after earlier rows have been deleted.
            OtherProductAlertDialog(context, item, holder.absoluteAdapterPosition, object: OtherProductAlertDialog.DialogListener{
                override fun onSaveButtonClicked(pos: Int?) {
                    // A null position from the dialog means no row is refreshed.
                    pos?.let {
                        notifyItemChanged(it)
                    }
                }
            }).show()
        }

        holder.deleteOtherProductImageView.setOnClickListener {
            CustomAlertDialog(context, context.getString(R.string.Atencion), String.format(context.getString(R.string.desea_borrar_x), item.name),
                {
                    // The position is read again on confirmation because rows may have shifted
                    // while the dialog was open. Removing from the list before notifyItemRemoved
                    // keeps getItemCount consistent with the notification.
                    val pos = holder.absoluteAdapterPosition
                    list.removeAt(pos)
                    notifyItemRemoved(pos)
                    listener.onItemDelete()
                }, {}).show()
        }
    }

}
