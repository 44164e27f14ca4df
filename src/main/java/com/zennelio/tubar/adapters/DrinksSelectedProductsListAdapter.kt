/*
 * Lists the products of one category. Each row holds the product's name, an editable display text,
 * a remove button and a nested list of formats with editable prices. Edits are written to
 * BrochureIntermediateData.instance first, and the product or format in memory changes only when
 * that call returns true, so the rows and the stored data agree. Removals only report ids through
 * ItemListener, and the adapter never edits category.products itself. The second price column, in
 * both product and format rows, is shown only when secondPriceType is not null.
 */
package com.zennelio.tubar.adapters

import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zennelio.tubar.R
import com.zennelio.tubar.common.App
import com.zennelio.tubar.databinding.DrinksSelectedFormatsListAdapterBinding
import com.zennelio.tubar.databinding.DrinksSelectedProductsListAdapterItemBinding
import com.zennelio.tubar.model.BrochureIntermediateData
import com.zennelio.tubar.model.PriceType
import com.zennelio.tubar.model.drinkfoodlist.CategoryList
import com.zennelio.tubar.model.drinkfoodlist.FormatList

/**
 * The products of one selected category (the middle level of DrinksSelectedCategoriesListAdapter),
 * each with its formats and their prices. Removals only go to the listener, which owns the data.
 */
class DrinksSelectedProductsListAdapter(
    private val category: CategoryList,
    private val secondPriceType: PriceType?,
    private val itemListener: ItemListener)
    : RecyclerView.Adapter<DrinksSelectedProductsListAdapter.DrinksSelectedProductsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrinksSelectedProductsViewHolder {
        return DrinksSelectedProductsViewHolder(
            DrinksSelectedProductsListAdapterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * The count is read from category.products on each call; no copy of the list is kept.
     */
    override fun getItemCount(): Int = category.products.size

    override fun onBindViewHolder(holder: DrinksSelectedProductsViewHolder, position: Int) {
        val item = category.products[position]

        holder.textViewProduct.text = item.name
        // Reserves the second price column's space only when secondPriceType is set.
        holder.spacePVP2.visibility = if (secondPriceType != null) View.VISIBLE else View.GONE
        setEditTextTextToDisplay(holder.editTextTextToDisplay, position)

        // The id captured at this bind is sent, not the adapter position.
        holder.imageViewRemoveProduct.setOnClickListener {
            itemListener.onRemoveClick(item.id)
        }

        // As in the category adapter, the nested adapter is rebuilt on every bind and captures the
        // product id.
        with(holder.recyclerViewFormats) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // Each nested adapter is given the product id so that format removals and price edits
            // can name the product.
            adapter = FormatsAdapter(item.id, item.formats)
        }
    }

    class DrinksSelectedProductsViewHolder(binding: DrinksSelectedProductsListAdapterItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val textViewProduct: TextView = binding.textViewProduct
        val spacePVP2: Space = binding.spacePVP2
        val editTextTextToDisplay: EditText = binding.editTextTextToDisplay
        val imageViewRemoveProduct: ImageView = binding.imageViewRemoveProduct
        val recyclerViewFormats: RecyclerView = binding.recyclerViewFormats
    }

    interface ItemListener {
        fun onRemoveClick(productId: Int)
        fun onRemoveFormatClick(productId: Int, formatId: Int)
    }

    /**
     * Reads the product again by position and replaces the field's text, filters and focus
     * listener, so a recycled EditText keeps nothing from its previous product.
     */
    private fun setEditTextTextToDisplay(editText: EditText, position: Int) {
        val item = category.products[position]
        editText.visibility = View.VISIBLE
        editText.setText(item.textToDisplay)
        // Assigning filters replaces any set before, leaving one length cap taken from
        // App.infoApp.validaciones.producto_descripcion.
        editText.filters = arrayOf(InputFilter.LengthFilter(App.infoApp.validaciones.producto_descripcion))

        // Saved when focus leaves the field; empty input is stored as null.
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val text = editText.text.toString().ifEmpty { null }
                // If the store refuses the text, item.textToDisplay keeps its old value while the
                // field still shows what was typed, until the row is bound again.
                if (BrochureIntermediateData.instance.setDrinkFoodProductTextToDisplay(text, category.id, item.id)) {
                    item.textToDisplay = text
                }
            }
        }
    }

    /**
     * The formats of one product with their main price and, when secondPriceType is set, the
     * second one. Prices are typed with a decimal comma, as in PriceListAdapter.
     */
    private inner class FormatsAdapter(private val productId: Int, private val formats: List<FormatList>)
        : RecyclerView.Adapter<FormatsAdapter.FormatViewHolder>() {

        inner class FormatViewHolder(val binding: DrinksSelectedFormatsListAdapterBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FormatViewHolder(
            DrinksSelectedFormatsListAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = formats.size

        override fun onBindViewHolder(holder: FormatViewHolder, position: Int) {
            val format = formats[position]
            holder.binding.apply {
                textViewFormat.text = format.name
                // PVP1 always edits the PriceType.Main price.
                setPriceEditText(editTextPVP1, format, PriceType.Main)
                val secondVisibility = if (secondPriceType != null) {
                    setPriceEditText(editTextPVP2, format, secondPriceType)
                    View.VISIBLE
                } else View.GONE
                // textView21 and editTextPVP2 share one visibility value, so they are shown or
                // hidden together.
                textView21.visibility = secondVisibility
                editTextPVP2.visibility = secondVisibility
                imageViewRemoveFormat.setOnClickListener {
                    itemListener.onRemoveFormatClick(productId, format.id)
                }
            }
        }

        private fun setPriceEditText(editText: EditText, format: FormatList, priceType: PriceType) {
            val context = editText.context
            // A missing price leaves the field empty. A present one is formatted with price_format
            // and its dot becomes a comma, so a format that yields 2.50 shows 2,50.
            editText.setText(format.prices[priceType]
                ?.let { context.getString(R.string.price_format).format(it).replace('.', ',') } ?: "")
            // The price is stored when focus leaves the field; unparseable text is left unsaved.
            editText.setOnFocusChangeListener { _, hasFocus ->
                val price = editText.text.toString().replace(',', '.').toDoubleOrNull()
                // The comma is turned back into a dot before parsing, so "3,5" becomes 3.5, while
                // "abc" gives null and nothing is saved. Parsing also runs when focus arrives, but
                // only a loss of focus uses the result.
                if (!hasFocus && price != null &&
                    BrochureIntermediateData.instance.setDrinkFoodPrice(price, priceType, category.id, productId, format.id)) {
                    format.prices[priceType] = price
                    // After a save the text is rewritten in the bind-time format, so a typed "3,5"
                    // ends up shown the same way as a loaded price.
                    editText.setText(context.getString(R.string.price_format).format(price).replace('.', ','))
                }
            }
        }
    }
}
