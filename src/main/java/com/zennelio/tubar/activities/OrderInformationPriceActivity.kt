/*
 * Shows a price breakdown for an order handed over as a Serializable OrderInformationPrice in the
 * launching Intent. onCreate reads that extra, wires both close controls to closeWithAnimation,
 * then fills the views through loadViewData, or closes at once if the extra is missing or of
 * another type. The list shows the order lines plus one appended row that carries only the total.
 * Either the note or the avise text is shown, never both, and the budget text is always set.
 */
package com.zennelio.tubar.activities

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennelio.tubar.adapters.OrderInformationPriceListAdapter
import com.zennelio.tubar.databinding.ActivityOrderInformationPriceBinding
import com.zennelio.tubar.extensions.closeWithAnimation
import com.zennelio.tubar.responses.OrderInformationPrice
import com.zennelio.tubar.responses.OrderInformationPriceOrder
import io.reactivex.disposables.Disposable

class OrderInformationPriceActivity : AppCompatActivity() {

    private lateinit var binding: ActivityOrderInformationPriceBinding

    private var disposable: Disposable? = null

    private var orderInformationPrice: OrderInformationPrice? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderInformationPriceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // From API 33 the typed overload is used. Older versions use the untyped call with a safe
        // cast, so an extra of another class yields null rather than a ClassCastException.
        orderInformationPrice = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(ORDER_INFORMATION_PRICE_PARAM, OrderInformationPrice::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getSerializableExtra(ORDER_INFORMATION_PRICE_PARAM) as? OrderInformationPrice
        }

        binding.imageViewCerrar.setOnClickListener { closeWithAnimation() }
        binding.closeBtn.setOnClickListener { closeWithAnimation() }

        // With no data there is nothing to render, so the screen closes instead of showing empty
        // views.
        orderInformationPrice?.let { loadViewData(it) } ?: run { closeWithAnimation() }
    }

    override fun onPause() {
        super.onPause()
        disposable?.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    private fun loadViewData(info: OrderInformationPrice) {
        val orderInformationRV = binding.orderRecyclerView
        orderInformationRV.setHasFixedSize(true)

        orderInformationRV.layoutManager = LinearLayoutManager(this)

        // A null order gives an empty list, and then no total row is added either. For example,
        // two order lines give three rows, and the last one holds only info.total.
        val orderInformationPriceList = info.order?.let {
            val orderInformationPriceListMutableList = it.toMutableList()
            // Trailing row that only carries the order total
            orderInformationPriceListMutableList.add(OrderInformationPriceOrder(total = info.total))
            orderInformationPriceListMutableList.toList()
        } ?: listOf()

        orderInformationRV.adapter = OrderInformationPriceListAdapter(orderInformationPriceList)

        // A null, empty or whitespace-only note falls through to avise. Any other note hides
        // avise.
        if (info.note.isNullOrBlank()) {
            binding.noticeTextView.visibility = View.GONE
            binding.aviseTextView.text = info.avise
            binding.aviseTextView.visibility = View.VISIBLE
        } else {
            binding.noticeTextView.text = info.note
            binding.noticeTextView.visibility = View.VISIBLE
            binding.aviseTextView.visibility = View.GONE
        }

        binding.budgetTextView.text = info.budget
    }

    companion object {
        /**
         * Callers must put the extra under this exact key, or the screen closes right after
         * opening.
         */
        const val ORDER_INFORMATION_PRICE_PARAM = "order_information_price_param"
    }
}
