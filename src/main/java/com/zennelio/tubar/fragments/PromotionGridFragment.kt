/*
 * Shows a grid of promotions that the user narrows with three swipeable selectors: classification,
 * main brand and brand. The arguments read in onCreate decide whether the data comes from the
 * order catalogue or the general catalogue (fromOrder) and whether RRSS items are included.
 * onViewCreated builds the selectors first and the grid last, because the grid filter reads the
 * current item of each selector's adapter. Choosing a main brand rebuilds the brand list and
 * resets it to its first entry, while a new classification or brand only refilters the grid.
 * Selected positions live in the view model, so each pager can be moved back to them when its view
 * is rebuilt.
 */
package com.zennelio.tubar.fragments

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.zennelio.tubar.R
import com.zennelio.tubar.activities.OrderActivity
import com.zennelio.tubar.activities.OrderPromotionActivity
import com.zennelio.tubar.adapters.PromotionBrandsListAdapter
import com.zennelio.tubar.adapters.PromotionClassificationsListAdapter
import com.zennelio.tubar.adapters.PromotionsGridAdapter
import com.zennelio.tubar.common.App
import com.zennelio.tubar.databinding.FragmentPromotionGridBinding
import com.zennelio.tubar.enums.DownloadType
import com.zennelio.tubar.enums.OrderFragment
import com.zennelio.tubar.extensions.customInitialize
import com.zennelio.tubar.model.BrochureIntermediateData
import com.zennelio.tubar.model.infoapp.Image
import com.zennelio.tubar.model.infoapp.Product
import com.zennelio.tubar.model.infoapp.PromotionClassification
import com.zennelio.tubar.model.infoapp.PromotionInfo
import com.zennelio.tubar.viewmodels.fragments.PromotionGridFragmentViewModel

class PromotionGridFragment : Fragment() {

    // Binding
    private var _binding: FragmentPromotionGridBinding? = null
    /**
     * The !! throws when accessed before onCreateView or after onDestroyView, so only use this
     * while the view exists.
     */
    val binding: FragmentPromotionGridBinding get() = _binding!!

    // Properties
    private var promotionType: Int = 0
    private var fromOrder: Boolean = false
    private var withRRSS: Boolean = false
    /**
     * Built lazily on first access, which reads fromOrder, so it must not be touched before
     * onCreate has parsed the arguments. The leading entry has id 0, meaning no classification
     * filter; if the chosen source has no classifications, the list holds only that entry.
     */
    private val classificationList: List<PromotionClassification> by lazy {
        listOf(PromotionClassification(0, 0, getString(R.string.all))) +
                ((if (fromOrder) App.infoApp.cartas.carteleria?.clasificaciones
                else App.infoApp.carteleria?.clasificaciones) ?: emptyList())
    }

    /**
     * In order mode the result starts with id -1 (brands selected in the brochure), then id 0 (all
     * brands), then the real main brands. For example, with two main brands a and b it is [-1, 0,
     * a, b]; outside order mode it is [0, a, b].
     */
    private val mainBrandList: List<Product> by lazy {
        val list = mutableListOf<Product>()
        if (fromOrder) {
            // Id -1 stands for the brands selected in the brochure
            val selectedBrand = Product(
                -1,
                null,
                0,
                getString(R.string.brochure_selected_brands),
                getString(R.string.brochure_selected_brands_sanitized),
                -1,
                false,
                Image(1, "", "", DownloadType.ON_DEMAND.id)
            )

            list.add(selectedBrand)
        }

        list.add(
            Product(
                0,
                null,
                0,
                getString(R.string.all_brands),
                getString(R.string.all_brands_sanitized),
                0,
                false,
                Image(1, "", "", DownloadType.ON_DEMAND.id)
            )
        )
        // The + builds a new list, and that list is the value the lazy property keeps.
        list + App.infoApp.getPromotionMainBrands(promotionType, withRRSS).map { it.toProduct() }
    }

    /**
     * Reads the current main brand from its pager, so the main brand adapter must already be set
     * before this runs. For example, with main brand id 5 only brands whose brand_main_id is 5
     * follow the leading "all brands" entry.
     */
    private fun getBrandList(): MutableList<Product> {
        val list = mutableListOf<Product>()
        list.add(
            Product(
                0,
                null,
                0,
                getString(R.string.all_brands),
                getString(R.string.all_brands_sanitized),
                0,
                false,
                Image(1, "", "", DownloadType.ON_DEMAND.id)
            )
        )

        val selectedMainBrandId = getSelectedMainBrandId()
        // Brand ids chosen in the brochure are the keys of the selected brands map; they are used
        // only when the main brand id is -1.
        val selectedProducts = BrochureIntermediateData.getInstance().getSelectedBrands().keys.toList()
        // 0: all brands, -1: brands selected in the brochure, otherwise brands of the selected main brand
        list.addAll(App.infoApp.getPromotionBrands(promotionType, withRRSS).filter { product ->
            if (selectedMainBrandId != 0) {
                if (selectedMainBrandId == -1) {
                    product.id in selectedProducts
                } else {
                    product.brand_main_id == selectedMainBrandId
                }
            } else { true }
        })
        return list
    }
    /**
     * Column count of the promotions grid: 3 in portrait, 6 in landscape, set by checkOrientation.
     */
    private var promotionsSpanCount: Int = 3

    // Model
    val viewModel: PromotionGridFragmentViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance(promotionType: Int, fromOrder: Boolean   = false, withRRSS: Boolean = false): PromotionGridFragment {
            return PromotionGridFragment().apply {
                arguments = Bundle().apply {
                    putInt("promotion_type", promotionType)
                    putBoolean("arg_from_order", fromOrder)
                    putBoolean("arg_with_rrss", withRRSS)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the defaults stay: promotion type 0 and both flags false.
        arguments?.let {
            promotionType = it.getInt("promotion_type")
            fromOrder = it.getBoolean("arg_from_order")
            withRRSS = it.getBoolean("arg_with_rrss")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPromotionGridBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Needs the binding, so it can only run once onCreateView has inflated the layout.
        checkOrientation()

        binding.apply {
            // The back row appears only in order mode, where the fragment sits on the parent's
            // back stack; tapping it pops that entry.
            if (fromOrder) {
                backLinearLayout.visibility = View.VISIBLE
                backImageView.setOnClickListener {
                    parentFragmentManager.popBackStack()
                }
            } else {
                backLinearLayout.visibility = View.GONE
            }
        }

        // Order matters: loadBrands reads the main brand pager's adapter, and loadPromotions reads
        // the adapters of all three pagers.
        loadClassifications()
        loadMainBrands()
        loadBrands()
        loadPromotions()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed views are not kept alive while the fragment instance
        // remains.
        _binding = null
    }

    /**
     * Runs only when a configuration change reaches the fragment without recreating it; it
     * rebuilds the grid layout manager with the new column count.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        checkOrientation()
        super.onConfigurationChanged(newConfig)
    }

    private fun checkOrientation() {
        promotionsSpanCount = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) { 6 } else { 3 }
        binding.promotionsRecyclerView.layoutManager = GridLayoutManager(context, promotionsSpanCount)
    }

    private fun loadClassifications() {
        binding.promotionClassificationsViewPager2.apply {
            adapter = PromotionClassificationsListAdapter(classificationList.toMutableList())

            // Deferred with post until the pager is attached and laid out, then moved back to the
            // position saved in the view model.
            post {
                customInitialize(10f, adapter = adapter, value = viewModel.selectedClassificationPos)
            }
            // Saves the new position so it survives view recreation, then refilters the grid with
            // the new classification.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    viewModel.selectedClassificationPos = position
                    updatePromotionsGridAdapter()
                }
            })
        }
    }

    private fun loadMainBrands() {
        binding.promotionMainBrandsViewPager2.apply {
            adapter = PromotionBrandsListAdapter(mainBrandList.toMutableList(), isMainBrandList = true)
            post {
                customInitialize(10f, adapter = adapter, value = viewModel.selectedMainBrandPos)
            }
            // A new main brand changes which brands are valid, so the brand pager is rebuilt
            // rather than only refiltering the grid.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    viewModel.selectedMainBrandPos = position
                    updateBrandsList()
                }
            })
        }
    }

    private fun loadBrands() {
        binding.promotionBrandsViewPager2.apply {
            adapter = PromotionBrandsListAdapter(getBrandList())
            post {
                customInitialize(10f, adapter = adapter, value = viewModel.selectedBrandPos)
            }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    viewModel.selectedBrandPos = position
                    updatePromotionsGridAdapter()
                }
            })
        }
    }

    private fun updateBrandsList() {
        binding.promotionBrandsViewPager2.apply {
            val productList = getBrandList()
            (adapter as PromotionBrandsListAdapter).setDataList(productList)
            // The old brand index may not exist in the new list, so it resets to 0, the "all
            // brands" entry. The grid is then refiltered once for every brand of the new main
            // brand.
            viewModel.selectedBrandPos = 0
            setCurrentItem(viewModel.selectedBrandPos, false)
            updatePromotionsGridAdapter()

        }
    }

    /**
     * Returns the id of the classification under the pager's current item, or 0 (no filter) when
     * the adapter list is empty.
     */
    private fun getSelectedClassificationId(): Int {
        (binding.promotionClassificationsViewPager2.adapter as PromotionClassificationsListAdapter).let {
            if (it.list.isNotEmpty()) {
                return it.list[binding.promotionClassificationsViewPager2.currentItem].id
            }
        }

        return 0
    }

    /**
     * Returns 0 when the list is empty, which getBrandList and the promotion filter treat as all
     * brands.
     */
    private fun getSelectedMainBrandId(): Int {
        (binding.promotionMainBrandsViewPager2.adapter as PromotionBrandsListAdapter).let {
            if (it.list.isNotEmpty()) {
                return it.list[binding.promotionMainBrandsViewPager2.currentItem].id
            }
        }

        return 0
    }

    private fun getSelectedBrandId(): Int {
        (binding.promotionBrandsViewPager2.adapter as PromotionBrandsListAdapter).let {
            if (it.list.isNotEmpty()) {
                return it.list[binding.promotionBrandsViewPager2.currentItem].id
            }
        }

        return 0
    }

    /**
     * The source follows fromOrder, as in classificationList, and a language id is passed only in
     * order mode. A missing source or a null result gives an empty list; otherwise promotions are
     * sorted by position in ascending order.
     */
    private fun getFilteredPromotions(): List<PromotionInfo> {
        return (if (fromOrder)
            App.infoApp.cartas.carteleria
        else
            App.infoApp.carteleria)
            ?.getFilteredPromotions(
                promotionType = promotionType,
                classificationId = getSelectedClassificationId(),
                mainBrandId = getSelectedMainBrandId(),
                brandId = getSelectedBrandId(),
                mainLanguageId = if (fromOrder) BrochureIntermediateData.getInstance().getLanguageIdentifiers()?.first else null,
                typeId = promotionType,
                withRRSS = withRRSS
            )?.sortedBy { it.position } ?: emptyList()
    }

    private fun updatePromotionsGridAdapter() {
        val filteredPromotions = getFilteredPromotions()

        (binding.promotionsRecyclerView.adapter as PromotionsGridAdapter).setList(filteredPromotions)
        // The "no promotions" text shows only when the filtered list is empty, and the grid is
        // hidden behind it.
        binding.activityPromotionsTvNoPromotions.visibility = if (filteredPromotions.isEmpty()) { View.VISIBLE } else { View.GONE }
    }

    private fun loadPromotions() {
        binding.promotionsRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(context, promotionsSpanCount)
            // The first list is filtered by the pagers' items as they stand now, before any posted
            // position restore has run.
            adapter = PromotionsGridAdapter(context, getFilteredPromotions())
            (adapter as? PromotionsGridAdapter)?.setOnItemSelectedListener(object : PromotionsGridAdapter.OnItemSelectedListener {
                override fun onItemSelected(promotionId: Int) {
                    if (fromOrder) {
                        (activity as OrderActivity).apply {
                            setTitleTextView(getString(R.string.promotion_detail))
                            loadFragment(OrderPromotionFragment.newInstance(promotionId, fromOrder), OrderFragment.PROMOTION_FORM_FRAGMENT)
                        }
                    } else {
                        // Outside order mode the detail opens as a separate activity, receiving
                        // the id under the "promotion_id" extra.
                        startActivity(Intent(context, OrderPromotionActivity::class.java).apply {
                            putExtra("promotion_id", promotionId)
                        })
                    }
                }
            })
        }
    }
}
