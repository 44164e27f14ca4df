/*
 * Shows a list of Price rows in a RecyclerView, each with brand, format, an optional capacity, one
 * or two editable prices and icons for the price wizard and for deleting. Edits to prices,
 * capacities and selection are written to the shared BrochureIntermediateData instance (bid), and
 * price edits are also copied into the row objects. The host hears about deletions and wizard taps
 * through ItemListener, and reads itemClicked to learn which row started the wizard. Setting
 * withoutPriceBeer rebinds every row, and sortList swaps in a sorted copy of the list.
 */
package com.zennelio.tubar.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zennelio.tubar.R
import com.zennelio.tubar.alertdialogs.CustomAlertDialog
import com.zennelio.tubar.alertdialogs.EditCapacityAlertDialog
import com.zennelio.tubar.databinding.RowPriceListBinding
import com.zennelio.tubar.enums.Sort
import com.zennelio.tubar.model.BrochureIntermediateData
import com.zennelio.tubar.model.PriceType
import com.zennelio.tubar.model.recyclerview.Price
import com.zennelio.tubar.views.IsNewImageView

/**
 * When showSecondPrice is true, secondPriceType must not be null, because binding a row
 * dereferences it with !!.
 */
class PriceListAdapter(private val context: Context, list: MutableList<Price>, private val showSecondPrice: Boolean, private val secondPriceType: PriceType?, withoutPriceBeer: Boolean, private val itemListener: ItemListener)
    : RecyclerView.Adapter<PriceListAdapter.PriceListViewHolder>() {

    /**
     * This is set just before onClickPriceWizard is called, so the listener can read it during
     * that callback. It keeps its value until the next wizard tap.
     */
    var itemClicked: Price? = null
        private set
    private val bid by lazy { BrochureIntermediateData.getInstance() }
    /**
     * Deleting a row removes it from this list in place, but sortList replaces it with a new list,
     * so after a sort it is no longer the list passed to the constructor.
     */
    var list: MutableList<Price> = list
        private set
    /**
     * Each assignment rebinds every row so the price fields appear or disappear. The init block
     * assigns the constructor value through this setter, so the starting value is applied rather
     * than the default false.
     */
    var withoutPriceBeer: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    interface ItemListener {
        fun onItemRemove(brandId: Int, productFormatId: Int)
        fun onClickPriceWizard()
    }

    /**
     * Holds the row's views so binding does not look them up again. formatTextView is taken from
     * the binding's supportTextView.
     */
    class PriceListViewHolder(binding: RowPriceListBinding) : RecyclerView.ViewHolder(binding.root) {
        val editCapacityImageView: ImageView = binding.editCapacityImageView
        val brandTextView: TextView = binding.brandTextView
        val formatTextView: TextView = binding.supportTextView
        val price1LinearLayout: LinearLayout = binding.priceLinearLayout
        val price1EditText: EditText = binding.priceEditText
        val price2LinearLayout: LinearLayout = binding.price2LinearLayout
        val price2EditText: EditText = binding.price2EditText
        val isNewImageView: IsNewImageView = binding.isNewImageView
        val priceWizardImageView: ImageView = binding.priceWizardImageView
        val deleteFormatImageView: ImageView = binding.deleteFormatImageView
        val picosImageView: ImageView = binding.picosImageView
        val capacityTextView: TextView = binding.capacityTextView
    }

    init {
        this.withoutPriceBeer = withoutPriceBeer
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceListViewHolder {

        return PriceListViewHolder(
            RowPriceListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
                ))
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: PriceListViewHolder, position: Int) {
        val price = list[position]

        // Both branches set the visibility and colours because holders are reused, so a row
        // without picos must undo what an earlier row set.
        if (price.picos) {
            holder.picosImageView.visibility = View.VISIBLE
            holder.brandTextView.setTextColor(ContextCompat.getColor(context, R.color.colorVerde))
            holder.formatTextView.setTextColor(ContextCompat.getColor(context, R.color.colorVerde))
        } else {
            holder.picosImageView.visibility = View.INVISIBLE
            holder.brandTextView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
            holder.formatTextView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
        }

        holder.brandTextView.text = price.brandName

        // A null capacity is treated as unset: the edit icon turns white and the capacity label is
        // hidden.
        val productCapacity = bid.getProductCapacity(price.productId, price.brandId)

        holder.editCapacityImageView.apply {
            if(price.quantity_can_edit) {
                if (productCapacity != null) {
                    setColorFilter(ContextCompat.getColor(context, R.color.colorVerde))
                } else {
                    setColorFilter(ContextCompat.getColor(context, R.color.colorWhite))
                }
                // The dialog gets the current capacity. On accept, the value is stored in bid and
                // the row is rebound, so the icon colour and label show the new value. The
                // position is read when the user accepts, not when the row was bound.
                setOnClickListener {
                    EditCapacityAlertDialog(context, price, productCapacity, object : EditCapacityAlertDialog.DialogListener {
                        override fun onAcceptButtonClick(selectedCapacity: Int?) {
                            bid.setProductCapacity(selectedCapacity, price.productId, price.brandId)
                            notifyItemChanged(holder.absoluteAdapterPosition)
                        }
                    }).show()
                }
                visibility = View.VISIBLE
            }
            else {
                // The listener is cleared so a reused holder does not keep the click action from
                // an earlier row.
                setOnClickListener(null)
                visibility = View.GONE
            }
        }

        holder.formatTextView.text = price.productIcon

        holder.capacityTextView.text = if(price.quantity_can_edit && productCapacity != null) {
            holder.capacityTextView.context.getString(R.string.x_cl)
                .format(productCapacity)
        } else {
            ""
        }

        holder.capacityTextView.visibility = if(price.quantity_can_edit && productCapacity != null) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The price field is filled and its listener set only when the field is shown.
        holder.price1LinearLayout.visibility = if (withoutPriceBeer) View.GONE else {
            setPriceEditText(holder.price1EditText, PriceType.Main, position)
            View.VISIBLE
        }

        // The second price shows only if it is enabled and prices are not hidden.
        holder.price2LinearLayout.visibility = if (showSecondPrice && !withoutPriceBeer) {
            setPriceEditText(holder.price2EditText, secondPriceType!!, position)
            View.VISIBLE
        } else View.GONE

        holder.isNewImageView.brandIdentifier = price.brandId
        holder.isNewImageView.productIdentifier = price.productId

        // INVISIBLE keeps the icon's space in the layout, so rows line up whether or not the
        // wizard is offered.
        holder.priceWizardImageView.apply {
            if(price.showPriceWizard){
                setOnClickListener {
                    itemClicked = price
                    itemListener.onClickPriceWizard()
                }
                visibility = View.VISIBLE
            }
            else {
                visibility = View.INVISIBLE
            }
        }

        // The row is removed only after the user confirms and bid.selectProduct(false, ...)
        // returns true. The position is read at that moment so it matches the row's current place.
        holder.deleteFormatImageView.setOnClickListener {

            CustomAlertDialog(
                context,
                context.getString(R.string.Atencion),
                String.format(context.getString(R.string.desea_borrar_de_lista_precios), price.brandName, price.productIcon),
                onAcceptCallBack = {
                    if(bid.selectProduct(false, price.productId, price.brandId)) {
                        list.removeAt(holder.absoluteAdapterPosition)
                        notifyItemRemoved(holder.absoluteAdapterPosition)
                        itemListener.onItemRemove(price.brandId, price.productId)
                    }
                },
                onCancelCallBack = {
                }
            ).show()
        }
    }

    /**
     * Shows the stored price with a comma as the decimal separator. On focus change it reads the
     * text back, turning the comma into a dot. For example, "1,25" is read as 1.25, while "abc"
     * gives null. The row object is captured when the listener is set, and the next bind replaces
     * the listener.
     */
    private fun setPriceEditText(priceEditText: EditText, priceType: PriceType, position: Int) {
        val price = list[position]
        priceEditText.setText(context.getString(R.string.price_format).format(if(priceType == PriceType.Main) price.pvp else price.price2).replace('.', ','))
        priceEditText.setOnFocusChangeListener { _, hasFocus ->

            val priceDouble = priceEditText.text.toString().replace(',', '.').toDoubleOrNull()

            // There are three cases. If focus is lost and the text is a number, it is stored, and
            // if bid rejects it the field shows the zero text. If focus is lost and the text is
            // not a number, the field shows the zero text. If focus is gained and the text is
            // empty or zero, the field is cleared for typing.
            if(!hasFocus && priceDouble != null) {

                if(bid.setProductPrice(priceDouble, priceType, price.productId, price.brandId)){

                    try {
                        // The row object bound when this listener was set is updated. A failure updating
                        // the row is ignored, and the value already stored in bid stays.
                        if (priceType == PriceType.Main) price.pvp = priceDouble
                    else price.price2 = priceDouble
                } catch (e: Exception){
                }

                // The text is rewritten with the same formatting used when the row is bound, so,
                // for example, a typed "2" is shown in the standard price format.
                priceEditText.setText(context.getString(R.string.price_format).format(priceDouble).replace('.', ','))
            }
                else {
                    priceEditText.setText(context.getString(R.string.price_0_00))
                }

            } else if(!hasFocus) {
                priceEditText.setText(context.getString(R.string.price_0_00))
            } else if(hasFocus && (priceDouble == null || priceDouble == 0.0)){
                priceEditText.setText("")
            }
        }
    }

    /**
     * Does nothing on an empty list. Otherwise it sorts by the field chosen by sortBy.
     */
    fun sortList(sortBy: Sort.By, sortDirection: Sort.Direction) {
        if (list.isNotEmpty()) {
            val sorter : (i: Price) -> Comparable<Any> = {
                when (sortBy) {
                    Sort.By.BRAND -> it.brandName
                    Sort.By.PRODUCT_FORMAT -> it.productIcon
                    Sort.By.PVP -> it.pvp
                    Sort.By.PRICE2 -> it.price2
                    Sort.By.NEW_REFERENCE -> it.isNew
                    else -> null
                } as Comparable<Any>
            }
            // sortedBy and sortedByDescending are stable, so rows with equal keys keep their
            // current order. Because every position may change, the whole list is rebound.
            list = when (sortDirection) {
                Sort.Direction.ASC -> list.sortedBy(sorter)
                else -> list.sortedByDescending(sorter)
            }.toMutableList()

            notifyDataSetChanged()
        }
    }

}
