/*
 * Shows one editable row per Margin item, with sale price, net price, margin and margin
 * percentage, and keeps the four figures in step with each other. Each of the four fields copies
 * its text into the shared oldValue when it gains focus. When it loses focus, the text is parsed,
 * rewritten with two decimals and a comma, and compared with oldValue. Only if it differs are the
 * dependent fields and the Margin item recalculated. Net price edits are also passed to
 * BrochureIntermediateData, and setList swaps the whole list and redraws it.
 */
package com.zennelio.tubar.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennelio.tubar.databinding.RowMarginListBinding
import com.zennelio.tubar.model.BrochureIntermediateData
import com.zennelio.tubar.model.recyclerview.Margin

class MarginListAdapter(
    private val context: Context,
    private var list: List<Margin>,
) : RecyclerView.Adapter<MarginListAdapter.MarginListViewHolder>() {

    /**
     * One value shared by every row and every field: the text a field held when it last gained
     * focus, read back when that field loses focus.
     */
    private var oldValue = ""

    /**
     * The row's views are looked up once per holder; formatTextView is taken from the binding's
     * supportTextView.
     */
    class MarginListViewHolder(binding: RowMarginListBinding) : RecyclerView.ViewHolder(binding.root) {
        val brandTextView: TextView = binding.brandTextView
        val formatTextView: TextView = binding.supportTextView
        val priceEditText: EditText = binding.priceEditText
        val netPriceEditText: EditText = binding.netPriceEditText
        val marginEditText: EditText = binding.marginEditText
        val marginPercentageEditText: EditText = binding.marginPercentageEditText
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarginListViewHolder {
        val binding = RowMarginListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MarginListViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: MarginListViewHolder, position: Int) {
        val item = list[position]
        holder.brandTextView.text = item.brandName
        holder.formatTextView.text = item.productIcon
        holder.priceEditText.setText(priceDoubleToText(item.pvp))
        // Listeners are set again on every bind, so a recycled holder works on its new row; they
        // look up the item through the position captured at bind time.
        holder.priceEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Parsing then formatting normalises the input, e.g. "12,5" becomes 12.5 and is
                // shown as "12,50"; text that cannot be parsed becomes 0.0 and "0,00".
                val price = priceTextToDouble(holder.priceEditText.text.toString())
                holder.priceEditText.setText(priceDoubleToText(price))
                // The comparison uses the reformatted text, so typing "12,5" over "12,50" counts
                // as no change and nothing is recalculated.
                if (oldValue != holder.priceEditText.text.toString()) {
                    // Margin is price minus net price, and the percentage is relative to the
                    // price: price 10 and net 6 give margin 4 and 40%. A zero price gives 0%
                    // instead of dividing by zero.
                    val margin = price - list[position].netPrice
                    val marginPercentage = if (price != 0.0) margin * 100 / price else 0.0
                    holder.marginEditText.setText(priceDoubleToText(margin))
                    holder.marginPercentageEditText.setText(priceDoubleToText(marginPercentage))
                    // Writing into the Margin item keeps the new figures when the row is bound
                    // again.
                    list[position].pvp = price
                    list[position].margin = margin
                    list[position].marginPercentage = marginPercentage
                    Log.i("SALE", "CAMBIA")
                }
                Log.i("SALE", "PRICE")
                Log.i("LIST", list[position].toString())
            } else {
                Log.i("ENTRA", "PRICE")
                oldValue = holder.priceEditText.text.toString()
            }
        }
        holder.netPriceEditText.setText(priceDoubleToText(item.netPrice))
        holder.netPriceEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val price = priceTextToDouble(holder.netPriceEditText.text.toString())
                holder.netPriceEditText.setText(priceDoubleToText(price))
                if (oldValue != holder.netPriceEditText.text.toString()) {
                    // The new net price goes to the shared BrochureIntermediateData instance,
                    // keyed by the bound item's product and brand ids, before the local figures
                    // change.
                    BrochureIntermediateData.getInstance()
                        .setProductNetPrice(price, item.productId, item.brandId)
                    // The sale price is kept and the margin follows it: stored price 10 and new
                    // net 7 give margin 3 and 30%.
                    val margin = list[position].pvp - price
                    val marginPercentage = if (list[position].pvp != 0.0) margin * 100 / list[position].pvp else 0.0
                    holder.marginEditText.setText(priceDoubleToText(margin))
                    holder.marginPercentageEditText.setText(priceDoubleToText(marginPercentage))
                    list[position].netPrice = price
                    list[position].margin = margin
                    list[position].marginPercentage = marginPercentage
                    Log.i("SALE", "CAMBIA")
                }
                Log.i("SALE", "NET")
                Log.i("LIST", list[position].toString())
            } else {
                Log.i("ENTRA", "NET")
                oldValue = holder.netPriceEditText.text.toString()
            }
        }
        holder.marginEditText.setText(priceDoubleToText(item.margin))
        holder.marginEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val margin = priceTextToDouble(holder.marginEditText.text.toString())
                holder.marginEditText.setText(priceDoubleToText(margin))
                if (oldValue != holder.marginEditText.text.toString()) {
                    // Here the margin is kept and the price is rebuilt from it: margin 4 on net 6
                    // gives price 10 and 40%.
                    val price = margin + list[position].netPrice
                    val marginPercentage = if (price != 0.0) margin * 100 / price else 0.0
                    holder.priceEditText.setText(priceDoubleToText(price))
                    holder.marginPercentageEditText.setText(priceDoubleToText(marginPercentage))
                    list[position].pvp = price
                    list[position].margin = margin
                    list[position].marginPercentage = marginPercentage
                    Log.i("SALE", "CAMBIA")
                }
                Log.i("SALE", "MARGIN")
                Log.i("LIST", list[position].toString())
            } else {
                Log.i("ENTRA", "MARGIN")
                oldValue = holder.marginEditText.text.toString()
            }
        }
        holder.marginPercentageEditText.setText(priceDoubleToText(item.marginPercentage))
        holder.marginPercentageEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val marginPercentage = priceTextToDouble(holder.marginPercentageEditText.text.toString())
                holder.marginPercentageEditText.setText(priceDoubleToText(marginPercentage))
                if (oldValue != holder.marginPercentageEditText.text.toString()) {
                    // At 100% the divisor would be zero, so 1 is used instead
                    val margin = list[position].netPrice * marginPercentage / (if (marginPercentage == 100.0) 1.0 else 100 - marginPercentage)
                    // The percentage is taken as a share of the sale price, so net 6 at 40% gives
                    // margin 6*40/60 = 4 and price 10, of which 4 is indeed 40%.
                    val price = margin + list[position].netPrice
                    holder.priceEditText.setText(priceDoubleToText(price))
                    holder.marginEditText.setText(priceDoubleToText(margin))
                    list[position].pvp = price
                    list[position].margin = margin
                    list[position].marginPercentage = marginPercentage
                    Log.i("SALE", "CAMBIA")
                }
                Log.i("SALE", "MARGIN %")
                Log.i("LIST", list[position].toString())
            } else {
                Log.i("ENTRA", "MARGIN %")
                oldValue = holder.marginPercentageEditText.text.toString()
            }
        }
    }

    private fun priceTextToDouble(price: String): Double {
        // Accepts a comma or a point as the decimal mark; empty or unparseable text yields 0.0.
        return price.replace(',', '.').toDoubleOrNull() ?: 0.0
    }

    private fun priceDoubleToText(price: Double): String {
        // Two decimals are always written, and any point is turned into a comma, so 4.0 becomes
        // "4,00".
        return "%.2f".format(price).replace('.', ',')
    }

    /**
     * Swaps in the new list and rebinds every row; the shared oldValue is left as it was.
     */
    fun setList(list: List<Margin>) {
        this.list = list
        notifyDataSetChanged()
    }
}
