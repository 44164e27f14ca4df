/*
 * Shows the pennant styles that match products selected in the shared brochure data as a swipeable
 * ViewPager2, with a grid of brand entries below marked from the same data. onViewCreated builds
 * the grid, then the pager, then fills the grid. Page changes refresh the name and help text, and
 * the flip and zoom buttons act on the style of the current page. The view model keeps the
 * front/back side and the last saved style while the view is recreated. On pause the current style
 * is written back to the brochure data, unless setSaveBeforeLeave(false) was called first, which
 * skips one save only.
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
import com.zennelio.tubar.activities.ImageZoomActivity
import com.zennelio.tubar.activities.OrderActivity
import com.zennelio.tubar.adapters.ComanderoBrandListAdapter
import com.zennelio.tubar.adapters.PennantBrandStylesAdapter
import com.zennelio.tubar.common.App
import com.zennelio.tubar.common.ImagePosition
import com.zennelio.tubar.databinding.FragmentPennantBrandsBinding
import com.zennelio.tubar.extensions.customInitialize
import com.zennelio.tubar.model.BrochureIntermediateData
import com.zennelio.tubar.model.infoapp.Image
import com.zennelio.tubar.model.infoapp.PennantBrand
import com.zennelio.tubar.model.infoapp.Product
import com.zennelio.tubar.viewmodels.fragments.PennantBrandsFragmentViewModel

class PennantBrandsFragment : Fragment(), FragmentSaveableContract {
    /**
     * Shared singleton: it is read for product and brand selections and written with the chosen
     * style on pause.
     */
    private val bid by lazy { BrochureIntermediateData.getInstance() }
    private var _binding: FragmentPennantBrandsBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    val binding get() = _binding!!
    private val viewModel: PennantBrandsFragmentViewModel by viewModels()
    /**
     * Holds the ids of products that have at least one format marked selected, e.g. product 7 with
     * only format 2 selected is kept. With no product catalogue the list is empty. It is computed
     * on first access only, so later selections are not seen by this instance.
     */
    private val selectedProducts by lazy {
        App.infoApp.productos?.filter { product ->
            product.productlist?.any { format ->
                bid.isProductSelected(format.id, product.id) == true
            } ?: false
        }?.map { product -> product.id } ?: listOf()
    }
    /**
     * One-shot flag: when it is false, the next onPause skips saving and sets it back to true.
     */
    private var saveBeforeLeave = true
    /**
     * The pager's pages before doubling, kept so a flip re-initialises the pager with them.
     */
    private var pennantBrandList = listOf<PennantBrand>()

    companion object {
        @JvmStatic
        fun newInstance() = PennantBrandsFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as OrderActivity).setActivatedButtonColor(R.id.imageViewPennantBrands)
        _binding = FragmentPennantBrandsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.changeViewIv.setOnClickListener {
            val pennantBrand = getSelectedViewPager2PennantsStyle()
            // No page, or a style with id 0, leaves the button inert, in line with updateUI, which
            // hides these controls for ids not above zero.
            if (pennantBrand == null || pennantBrand.id == 0) {
                return@setOnClickListener
            }
            // Toggles the side, then pushes it into the adapter and re-initialises the pager at
            // the same page.
            viewModel.imagePosition =
                if (viewModel.imagePosition == ImagePosition.FRONT) ImagePosition.BACK else ImagePosition.FRONT
            changeView(viewModel.imagePosition)
            pennantTypesViewPager2ChangeImagePosition(viewModel.imagePosition)
        }
        binding.zoomIv.setOnClickListener {
            val pennantBrand = getSelectedViewPager2PennantsStyle()
            if (pennantBrand == null || pennantBrand.id == 0) {
                return@setOnClickListener
            }
            // The front side zooms image_thumb and the back zooms image_sample, so the zoom
            // matches the side being shown.
            val image = if (viewModel.imagePosition == ImagePosition.FRONT) {
                pennantBrand.image_thumb
            } else
                pennantBrand.image_sample
            image?.let { zoomImage(it) }
        }
        // The grid adapter must exist before showBrands casts and fills it.
        initBrandList()
        pennantBrandsViewPager2Initialize()
        showBrands()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun setSaveBeforeLeave(value: Boolean) {
        this.saveBeforeLeave = value
    }

    override fun onPause() {
        super.onPause()
        if (saveBeforeLeave)
            saveViewData()
        else
            saveBeforeLeave = true
    }

    private fun saveViewData() {
        savePennantBrandsStyle()
    }

    private fun savePennantBrandsStyle() {
        val adapter = binding.pennantStylesViewPager2.adapter as PennantBrandStylesAdapter
        // An empty pager yields null, which clears the saved style both in the view model and in
        // the brochure data.
        val item = if (adapter.list.isEmpty()) {
            null
        } else {
            // currentItem indexes the doubled list, and both copies of a style carry the same id.
            adapter.list[binding.pennantStylesViewPager2.currentItem]
        }
        viewModel.selectedStyle = item

        bid.setSelectedPennantBrandsStyle(item?.id)
    }

    private fun getSelectedViewPager2PennantsStyle(): PennantBrand? {
        val adapter = binding.pennantStylesViewPager2.adapter as PennantBrandStylesAdapter
        return if (adapter.list.isEmpty()) {
            null
        } else adapter.list[binding.pennantStylesViewPager2.currentItem]
    }

    private fun zoomImage(image: Image) {
        val intent = Intent(activity, ImageZoomActivity::class.java)
        intent.putExtra(ImageZoomActivity.IMAGE_ZOOM, image)
        startActivity(intent)
    }

    private fun pennantBrandsViewPager2Initialize() {
        val viewPager2 = binding.pennantStylesViewPager2
        // The leading PennantBrand() is an extra first page. The rest are styles whose brands
        // include a selected product id, e.g. style A with brands [7] and style B with brands [9],
        // with [7] selected, give [blank, A].
        pennantBrandList = listOf(PennantBrand()) + App.infoApp.getPennantBrandStyles()
            .filter { it.brands.any { id ->
                selectedProducts.contains(id)
            } }
        // With more than one page the list is doubled for looping, so [blank, A] becomes [blank,
        // A, blank, A]. A single page is left as is, and looping is passed as false.
        var infiniteScrollingList = if (pennantBrandList.count() > 1) {
            pennantBrandList + pennantBrandList
        } else {
            pennantBrandList
        }
        viewPager2.adapter = PennantBrandStylesAdapter(
            infiniteScrollingList.toMutableList(),
            viewModel.imagePosition
        )
        // Runs later from the view's queue, after this method has set the first labels and
        // registered the page callback.
        viewPager2.post {
            val item = viewModel.selectedStyle
            var initialPosition: Int? = item?.let { selectedItem ->
                // if the selected item is not found in the list we refuse to use
                // wrong coordinates, so we make it null
                infiniteScrollingList.indexOfLast { it.id == selectedItem.id }.let {
                    if (it > -1) it else null
                }
            }
            viewPager2.customInitialize(
                20f,
                pennantBrandList.count() > 1,
                viewPager2.adapter,
                pennantBrandList,
                initialPosition
            )
        }

        // The first labels follow the saved style if one exists, else the page at the current
        // currentItem, read before the posted initialisation runs.
        val item = if(viewModel.selectedStyle!=null){
            viewModel.selectedStyle
        } else {
            if (infiniteScrollingList.isNotEmpty()) {
                infiniteScrollingList[viewPager2.currentItem]
            } else null
        }
        updateUI(item)
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val adapter = binding.pennantStylesViewPager2.adapter as PennantBrandStylesAdapter
                // Reads the adapter's own list, so the position indexes the doubled list it was
                // given.
                updateUI(adapter.list[position])
            }
        })
    }

    private fun initBrandList() {
        // Grid layout
        val brandListRecyclerView = binding.brandsRecyclerView
        brandListRecyclerView.layoutManager =
            GridLayoutManager(activity, brandsGridLayoutColumnsNumber)
        // Starts empty, and showBrands fills it afterwards.
        brandListRecyclerView.adapter = ComanderoBrandListAdapter(listOf())
    }

    private fun pennantTypesViewPager2ChangeImagePosition(imagePosition: ImagePosition) {
        val adapter = binding.pennantStylesViewPager2.adapter as PennantBrandStylesAdapter
        adapter.setImagePosition(imagePosition)
        // Re-initialises at currentItem so the same page stays shown after the side change. It
        // passes the undoubled pennantBrandList that was kept in the field.
        binding.pennantStylesViewPager2.post {
            binding.pennantStylesViewPager2.customInitialize(
                20f,
                adapter.list.size > 1,
                adapter,
                pennantBrandList,
                binding.pennantStylesViewPager2.currentItem
            )
        }
    }

    /**
     * Evaluated on every read, so it follows the current orientation both at setup and after a
     * configuration change.
     */
    private val brandsGridLayoutColumnsNumber
        get() = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            PENNANT_BRANDS_GRID_LAYOUT_COLUMNS_NUMBER_LANDSCAPE
        } else {
            PENNANT_BRANDS_GRID_LAYOUT_COLUMNS_NUMBER_PORTRAIT
        }

    private fun updateUI(selectedPennantBrand: PennantBrand?) {
        // Null or an id not above zero blanks the labels. The single space and INVISIBLE keep the
        // layout's space reserved.
        if (selectedPennantBrand != null && selectedPennantBrand.id > 0) {
            binding.pennantNameTextView.text = selectedPennantBrand.name
            binding.helpTv.text = selectedPennantBrand.help_text
            binding.btnsAndTextsContainer.visibility = View.VISIBLE
        } else {
            binding.pennantNameTextView.text = " "
            binding.helpTv.text = " "
            binding.btnsAndTextsContainer.visibility = View.INVISIBLE
        }
    }

    private fun showBrands() {
        val adapter = binding.brandsRecyclerView.adapter as ComanderoBrandListAdapter
        // Covers every pennant style, not only the ones filtered for the pager, wrapped as Product
        // so the brand adapter can show them.
        adapter.setList(App.infoApp.getPennantBrandStyles().map {

            // Built like BrandMain.toProduct: the brand image stands as the logo.
            Product(
                it.id,
                null,
                null,
                name = it.name,
                name_sanitice = it.name,
                position = it.position,
                with_logo = it.image_brand != null,
                image = it.image_brand,
                selected = it.brands.any { pid -> bid.getSelectedBrands().keys.contains(pid)},
            )
        }.toMutableList())
    }

    /**
     * Only records the side. The adapter is updated separately in
     * pennantTypesViewPager2ChangeImagePosition.
     */
    private fun changeView(imagePosition: ImagePosition) {
        // change the viewModel imagePosition so on entering the fragment it will load the correct image
        viewModel.imagePosition = imagePosition
    }

    /**
     * Only reached when the activity is not recreated on the change. It swaps in a grid manager
     * with the column count for the new orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        checkOrientation()
        super.onConfigurationChanged(newConfig)
    }

    private fun checkOrientation() {
        val brandListRecyclerView = binding.brandsRecyclerView
        brandListRecyclerView.layoutManager =
            GridLayoutManager(activity, brandsGridLayoutColumnsNumber)
    }
}
