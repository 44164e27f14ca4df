/*
 * Shows the selected drink categories, each with editable display text, a remove button and a
 * nested product list run by DrinksSelectedProductsListAdapter. Remove clicks from the nested list
 * reach ItemListener with this row's category id added in front, so the host gets category,
 * product and format ids together. Display-text edits are committed when the field loses focus:
 * they go through BrochureIntermediateData and are then copied into the local item. setList swaps
 * the whole list, and a null list shows no rows.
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
import com.zennelio.tubar.alertdialogs.CustomAlertDialog
import com.zennelio.tubar.common.App
import com.zennelio.tubar.databinding.DrinksSelectedCategoriesListAdapterItemBinding
import com.zennelio.tubar.model.BrochureIntermediateData
import com.zennelio.tubar.model.PriceType
import com.zennelio.tubar.model.drinkfoodlist.CategoryList

class DrinksSelectedCategoriesListAdapter(
    private var list: List<CategoryList>?,
    private val secondPriceType: PriceType?,
    private val itemListener: ItemListener)
    : RecyclerView.Adapter<DrinksSelectedCategoriesListAdapter.DrinksSelectedCategoriesViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrinksSelectedCategoriesViewHolder {
        return DrinksSelectedCategoriesViewHolder(
            DrinksSelectedCategoriesListAdapterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so the list?.run in onBindViewHolder is never reached
        // with null through normal binding.
        return list?.size ?: 0
    }

    override fun onBindViewHolder(holder: DrinksSelectedCategoriesViewHolder, position: Int) {
        list?.run {

            val item = get(position)

            holder.textViewCategory.text = item.name
            // The spacer follows the same secondPriceType that is handed to the nested product
            // adapter below.
            holder.spacePVP2.visibility = if (secondPriceType != null) View.VISIBLE else View.GONE
            setEditTextTextToDisplay(holder.editTextTextToDisplay, position)

            holder.imageViewRemoveCategory.setOnClickListener {

                val context = holder.imageViewRemoveCategory.context

                // Removal waits for the confirmation dialog: only accepting calls
                // onRemoveCategoryClick, and the second callback leaves the list unchanged.
                CustomAlertDialog(
                    context = context!!,
                    title = context.getString(R.string.Atencion),
                    textOrHint = String.format(context.getString(R.string.desea_quitar_la_categoria), item.name),
                    onAcceptCallBack = { itemListener.onRemoveCategoryClick(item.id) },
                    { }
                ).show()

            }

            // A fresh nested adapter is built on every bind, so a recycled row always lists the
            // products of the category it is currently bound to.
            with(holder.recyclerViewProducts) {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                // These callbacks capture this bind's item, so the forwarded category id belongs
                // to the category shown when the row was bound.
                adapter = DrinksSelectedProductsListAdapter(item, secondPriceType, object : DrinksSelectedProductsListAdapter.ItemListener {
                    override fun onRemoveClick(productId: Int) {
                        itemListener.onRemoveProductClick(item.id, productId)
                    }

                    override fun onRemoveFormatClick(productId: Int, formatId: Int) {
                        itemListener.onRemoveFormatClick(item.id, productId, formatId)
                    }
                })
            }
        }
    }

    class DrinksSelectedCategoriesViewHolder(binding: DrinksSelectedCategoriesListAdapterItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val textViewCategory: TextView = binding.textViewCategory
        val spacePVP2: Space = binding.spacePVP2
        val editTextTextToDisplay: EditText = binding.editTextTextToDisplay
        val imageViewRemoveCategory: ImageView = binding.imageViewRemoveCategory
        val recyclerViewProducts: RecyclerView = binding.recyclerViewProducts
    }

    interface ItemListener {
        fun onRemoveCategoryClick(categoryId: Int)
        fun onRemoveProductClick(categoryId: Int, productId: Int)
        fun onRemoveFormatClick(categoryId: Int, productId: Int, formatId: Int)
    }


    /**
     * Fills the field from the category's textToDisplay and caps its length at
     * App.infoApp.validaciones.categoria_descripcion characters. It also installs a focus listener
     * that commits the edited text once the field loses focus.
     */
    private fun setEditTextTextToDisplay(editText: EditText, position: Int) {

        val item = list!![position]
        editText.visibility = View.VISIBLE
        editText.setText(item.textToDisplay)

        editText.filters = arrayOf(InputFilter.LengthFilter(App.infoApp.validaciones.categoria_descripcion))

        // Both the position and the item are captured at bind time, and the commit happens only
        // when focus leaves the field, not on each keystroke.
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                var text: String? = editText.text.toString()
                // Clearing the field stores null rather than an empty string.
                if (text!!.isEmpty()) text = null

                // Si hay cambios se actualiza la descripción
                if (BrochureIntermediateData.instance.setDrinkFoodCategoryTextToDisplay(text, item.id)) {
                    // The local copy changes only when the setter returns true; otherwise the item
                    // keeps its previous text for later rebinds.
                    list!![position].textToDisplay = text
                }
            }
        }
    }

    /**
     * Replaces the whole list and rebinds every row; passing null empties the adapter.
     */
    fun setList(list: List<CategoryList>?) {
        this.list = list
        notifyDataSetChanged()
    }
}
