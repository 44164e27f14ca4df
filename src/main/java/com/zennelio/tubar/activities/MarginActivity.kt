/*
 * Shows a sortable table of price margins for the selected products. loadPriceList builds one
 * Margin row for each entry in each product's productlist, using the prices held by
 * BrochureIntermediateData. It keeps the selected rows with a positive PVP, sorts them and hands
 * them to MarginListAdapter. A tap on a column header goes through changeSortBy, which lets
 * changeItemSortBy update the sort key and direction kept in MarginActivityViewModel, then
 * re-sorts and pushes the new list to the adapter. Net prices are stored back whenever the
 * activity pauses.
 */
package com.zennelio.tubar.activities

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennelio.tubar.R
import com.zennelio.tubar.adapters.MarginListAdapter
import com.zennelio.tubar.common.App
import com.zennelio.tubar.common.Keyboard
import com.zennelio.tubar.databinding.ActivityMarginBinding
import com.zennelio.tubar.enums.Sort
import com.zennelio.tubar.extensions.closeWithAnimation
import com.zennelio.tubar.fragments.NoItemsFragment
import com.zennelio.tubar.model.BrochureIntermediateData
import com.zennelio.tubar.model.PriceType
import com.zennelio.tubar.model.recyclerview.Margin
import com.zennelio.tubar.viewmodels.activities.MarginActivityViewModel

class MarginActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMarginBinding

    private val viewModel: MarginActivityViewModel by viewModels()

    /**
     * Rows currently shown; loadPriceList and sortList replace this list rather than changing it,
     * so the adapter needs the new list after every sort.
     */
    private var list = emptyList<Margin>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMarginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.imageViewCerrar.setOnClickListener { closeWithAnimation() }

        loadPriceList()

        // Ordenación
        binding.linearLayoutBrandSortBy.setOnClickListener { changeSortBy(Sort.By.BRAND) }
        binding.linearLayoutProductFormatSortBy.setOnClickListener { changeSortBy(Sort.By.PRODUCT_FORMAT) }
        binding.linearLayoutPVPSortBy.setOnClickListener { changeSortBy(Sort.By.PVP) }
        binding.linearLayoutNetPriceSortBy.setOnClickListener { changeSortBy(Sort.By.NET_PRICE) }
        binding.linearLayoutMarginSortBy.setOnClickListener { changeSortBy(Sort.By.MARGIN) }
        binding.linearLayoutMarginPercentageSortBy.setOnClickListener { changeSortBy(Sort.By.MARGIN_PERCENTAGE) }
    }

    override fun onPause() {
        // Se almacenan los precios netos de producto
        BrochureIntermediateData.instance.storeProductsNetPrices(this)

        Keyboard.hide(this);

        super.onPause()
    }

    private fun loadPriceList() {
        val productList = App.infoApp.productos
        // A null productos or a null productlist yields no rows, and a missing price counts as
        // 0.0. The filter then drops rows that are not selected and rows whose PVP is not above
        // zero, so a product with no main price never appears.
        list = productList?.flatMap { product ->
            product.productlist
                ?.map {
                    val pvp: Double = BrochureIntermediateData.instance.getProductPrice(PriceType.Main, it.id, product.id) ?: 0.0
                    val netPrice: Double = BrochureIntermediateData.instance.getProductNetPrice(it.id, product.id) ?: 0.0
                    // Margin is forced to 0 when no net price is known. For example, a PVP of 10
                    // and a net price of 7 give a margin of 3.
                    val margin: Double =
                        if (netPrice == 0.0)
                            0.0
                        else
                            pvp - netPrice

                    // The percentage is taken over the PVP, so 10 and 7 give 100 * 3 / 10 = 30.
                    // With no net price it is 0. The second test keeps 0 / 0 out of the result.
                    val marginPercentage: Double =
                        if (netPrice == 0.0 || (margin == 0.0 && pvp == 0.0))
                            0.0
                        else
                            100 * margin / pvp

                    Margin(product.id, it.id, product.name?:"", it.icon, pvp, netPrice, margin, marginPercentage)
                } ?: emptyList()
        }?.filter { BrochureIntermediateData.instance.isProductSelected(it.productId, it.brandId) == true && it.pvp > 0.0 }
            ?: emptyList()

        // The sort key and direction come from the view model, so a recreated activity shows the
        // rows in the same order as before.
        sortList(viewModel.sortBy, viewModel.sortDirection)

        binding.recyclerViewPrices.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@MarginActivity)
            adapter = MarginListAdapter(this@MarginActivity, list)
        }

        // Mostrar/Ocultar mensaje de "No hay items"
        showHidePriceList(list.isEmpty())
    }

    /**
     * Shows either the recycler view or the empty-state container. On an empty list it also
     * replaces the fragment in noItemsFrameLayout with one carrying the no-prices message.
     */
    private fun showHidePriceList(listEmpty: Boolean) {
        if (listEmpty)
        {
            supportFragmentManager.beginTransaction()
                .replace(R.id.noItemsFrameLayout, NoItemsFragment.newInstance(getString(R.string.no_hay_precios)))
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit()

            binding.recyclerViewPrices.visibility = View.GONE
            binding.linearLayoutNoItems.visibility = View.VISIBLE
        }
        else
        {
            binding.recyclerViewPrices.visibility = View.VISIBLE
            binding.linearLayoutNoItems.visibility = View.GONE
        }
    }

    /**
     * Reassigns list with a sorted copy and does not touch the adapter, so callers must pass list
     * on afterwards. Text keys compare alphabetically and number keys numerically, and sortedBy
     * keeps rows with equal keys in their previous order.
     */
    fun sortList(sortBy:Sort.By, sortDirection: Sort.Direction) {

        list =
            if (sortDirection == Sort.Direction.ASC) {
                list.sortedBy {
                    when(sortBy) {
                        Sort.By.BRAND -> it.brandName
                        Sort.By.PRODUCT_FORMAT -> it.productIcon
                        Sort.By.PVP -> it.pvp
                        Sort.By.NET_PRICE -> it.netPrice
                        Sort.By.MARGIN -> it.margin
                        Sort.By.MARGIN_PERCENTAGE -> it.marginPercentage
                        else -> null
                    } as Comparable<Any>
                }
            } else {
                list.sortedByDescending {
                    when(sortBy) {
                        Sort.By.BRAND -> it.brandName
                        Sort.By.PRODUCT_FORMAT -> it.productIcon
                        Sort.By.PVP -> it.pvp
                        Sort.By.NET_PRICE -> it.netPrice
                        Sort.By.MARGIN -> it.margin
                        Sort.By.MARGIN_PERCENTAGE -> it.marginPercentage
                        else -> null
                    } as Comparable<Any>
                }
            }
    }

    /**
     * Every header calls this. The six changeItemSortBy calls both pick each icon and update the
     * view model, so sortList has to run after all of them.
     */
    private fun changeSortBy(sortBy: Sort.By) {
        // Focus moves to a dedicated edit text first, taking it off whatever view held it.
        binding.editTextForGettingFocus.requestFocus()

        binding.imageViewBrandSortBy.setImageResource(changeItemSortBy(Sort.By.BRAND, sortBy));
        binding.imageViewProductFormatSortBy.setImageResource(changeItemSortBy(Sort.By.PRODUCT_FORMAT, sortBy));
        binding.imageViewPVPSortBy.setImageResource(changeItemSortBy(Sort.By.PVP, sortBy));
        binding.imageViewNetPriceSortBy.setImageResource(changeItemSortBy(Sort.By.NET_PRICE, sortBy));
        binding.imageViewMarginSortBy.setImageResource(changeItemSortBy(Sort.By.MARGIN, sortBy));
        binding.imageViewMarginPercentageSortBy.setImageResource(changeItemSortBy(Sort.By.MARGIN_PERCENTAGE, sortBy));

        sortList(viewModel.sortBy, viewModel.sortDirection)
        (binding.recyclerViewPrices.adapter as MarginListAdapter).setList(list)
    }

    /**
     * Returns the icon for column checkSortBy after a tap on newSortBy. Only the tapped column
     * changes the view model state. Tapping the current key flips its direction, and tapping
     * another key makes that key current in ascending order. Every other column gets the neutral
     * icon. For example, when sorted by PVP ascending, a tap on PVP gives descending, and a
     * following tap on MARGIN gives MARGIN ascending.
     */
    private fun changeItemSortBy(checkSortBy: Sort.By, newSortBy: Sort.By): Int {
        if (newSortBy == checkSortBy) {
            return if (viewModel.sortBy == checkSortBy) {
                if (viewModel.sortDirection == Sort.Direction.ASC) {
                    viewModel.sortDirection = Sort.Direction.DESC
                    R.drawable.sort_descendant
                } else {
                    viewModel.sortDirection = Sort.Direction.ASC
                    R.drawable.sort_ascendant
                }
            } else {
                viewModel.sortBy = checkSortBy
                viewModel.sortDirection = Sort.Direction.ASC
                R.drawable.sort_ascendant
            }
        }
        else
            return R.drawable.sort_both
    }
}
