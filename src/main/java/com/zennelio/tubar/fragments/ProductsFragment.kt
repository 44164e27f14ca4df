/*
 * Shows the brands and their formats from the shared BrochureIntermediateData as a selectable
 * list, and checks the number of selected brands against the order's limits with a coloured
 * progress bar. The list is rebuilt by getFilteredProductList from three filters: the search text,
 * the "picos" toggle (only the customer's own brands and formats) and an optional brand-property
 * picker. Filter state is kept in view models so it survives recreation of the view. onViewCreated
 * sets up the progress bar, search, picos and picker before loadProductList creates the adapter,
 * and updateProductList does nothing until that adapter exists. Selections go through
 * updateSelectedBrands, which updates the shared data and then the counters.
 */
package com.zennelio.tubar.fragments

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zennelio.tubar.R
import com.zennelio.tubar.activities.OrderActivity
import com.zennelio.tubar.adapters.ProductListAdapter
import com.zennelio.tubar.alertdialogs.AddNewBrandAlertDialog
import com.zennelio.tubar.alertdialogs.CustomAlertDialog
import com.zennelio.tubar.common.App
import com.zennelio.tubar.common.Keyboard
import com.zennelio.tubar.common.OrderType
import com.zennelio.tubar.databinding.FragmentProductsBinding
import com.zennelio.tubar.extensions.screenWidth
import com.zennelio.tubar.model.BrochureIntermediateData
import com.zennelio.tubar.model.infoapp.BrandProperty
import com.zennelio.tubar.model.infoapp.Product
import com.zennelio.tubar.viewmodels.activities.OrderActivityViewModel
import com.zennelio.tubar.viewmodels.fragments.ProductsFragmentViewModel
import java.util.Locale
import kotlin.math.roundToInt

class ProductsFragment : Fragment(), FragmentSaveableContract {

    companion object {

        @JvmStatic
        fun newInstance() = ProductsFragment().apply {
            arguments = Bundle()
        }
    }

    private var _binding: FragmentProductsBinding? = null
    /**
     * Non-null view of _binding; only valid between onCreateView and onDestroyView, and throws if
     * read outside that window, for example from a dialog callback after the view is gone.
     */
    val binding get() = _binding!!

    lateinit var productListAdapter: ProductListAdapter
    internal val bid: BrochureIntermediateData by lazy { BrochureIntermediateData.getInstance() }

    /**
     * first is the minimum and second is the maximum number of brands; second is also the progress
     * bar's max for non-blackboard orders.
     */
    private val brandsMinMax: Pair<Int, Int> by lazy { App.infoApp.getBrandsMinMax() }
    /**
     * Exact brand counts allowed by the chosen blackboard format; null means no format has been
     * chosen, which initialMessages reports to the user.
     */
    private val blackBoardNumBrands: List<Int>? by lazy { App.infoApp.getSelectedBlackBoardFormat()?.marcas }
    private val highlightEnabled: Boolean by lazy { App.infoApp.highLightEnabled() }
    private val numBrandsForHighLight: Int by lazy { App.infoApp.getNumBrandsForHighLight() }
    /**
     * Index 0 is an "all" entry with id -1, so picker value 0 means no property filter and real
     * properties start at index 1; with 3 properties the picker runs 0..3.
     */
    private val brandProperties: List<BrandProperty> by lazy {
        listOf(
            BrandProperty(-1, 0, true, false, false, getString(R.string.all), "")
        ) + App.infoApp.getSelectedBrochureTypeBrandProperties()
    }

    /**
     * Set after a product is added; the observer registered in loadProductList scrolls to it on
     * the next full data change and then clears it, so a scroll happens only once.
     */
    var lastInsertedNewProductPosition: Int? = null

    /**
     * Reset to true in onPause, so a false value set through setSaveBeforeLeave lasts only until
     * the next pause.
     */
    private var saveBeforeLeave = true

    private val viewModelActivity: OrderActivityViewModel by activityViewModels()

    private val viewModel: ProductsFragmentViewModel by viewModels()

    /**
     * Stored in the fragment ViewModel; null means not yet decided, which lets initPicos fall back
     * to the brochure default.
     */
    private fun getPicosEnabled() = viewModel.picosEnabled
    /**
     * Swaps the green background between the "all" and "picos" buttons so the active filter is
     * highlighted, then refilters the list.
     */
    private fun setPicosEnabled(value: Boolean?) {
        viewModel.picosEnabled = value
        if (value == true) {
            binding.allProductsButton.setBackgroundResource(R.drawable.border_rounded_blanco_trans)
            binding.picosLinearLayout.setBackgroundResource(R.drawable.rounded_verde)
        } else {
            binding.allProductsButton.setBackgroundResource(R.drawable.rounded_verde)
            binding.picosLinearLayout.setBackgroundResource(R.drawable.border_rounded_blanco_trans)
        }
        updateProductList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        (activity as OrderActivity).setActivatedButtonColor(R.id.imageViewProducts)

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentProductsBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Order matters: initSearchEditText and initPicos trigger refilters before loadProductList
     * creates the adapter (the guard in updateProductList absorbs those), and the picker is
     * configured before the first real filter reads its value.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initSelectedBrandsProgressBar()
        initSearchEditText()
        initPicos()

        if (App.infoApp.getShowProductSecondary()) {
            binding.productSecondaryContainer.visibility = View.VISIBLE

            binding.brandPropertiesNumberPicker.minValue = 0
            // maxValue is size - 1 so the range 0..maxValue matches the displayedValues array one
            // to one.
            binding.brandPropertiesNumberPicker.maxValue = brandProperties.size - 1
            binding.brandPropertiesNumberPicker.displayedValues =
                brandProperties.map { it.name }.toTypedArray()
            // Restored from the activity ViewModel so the chosen property survives leaving and
            // re-entering this fragment.
            binding.brandPropertiesNumberPicker.value =
                viewModelActivity.brandPropertiesNumberPickerValue
            binding.brandPropertiesNumberPicker.setOnValueChangedListener { picker, oldVal, newVal ->
                viewModelActivity.brandPropertiesNumberPickerValue = newVal
                updateProductList()
            }

            binding.addProductButton.setOnClickListener {
                val dialog = AddNewBrandAlertDialog(
                    requireActivity(),
                    object : AddNewBrandAlertDialog.DialogListener {
                        override fun onAcceptButtonClick(
                            selectedTypologyId: Int,
                            selectedTasteId: Int,
                            selectedSegmentId: Int,
                            selectedSubTypologyId: Int?,
                            selectedAgeId: Int?,
                            productName: String,
                            description: String?
                        ) {
                            // addProductToList returns false when the new product is rejected;
                            // then only the validation dialog is shown and the list is left as it
                            // was.
                            if (bid.addProductToList(
                                    selectedTypologyId,
                                    selectedTasteId,
                                    selectedSegmentId,
                                    selectedSubTypologyId,
                                    selectedAgeId,
                                    productName,
                                    description
                                )
                            ) {
                                bid.sortBrandsAndProductsList()
                                val productList = getFilteredProductList()
                                // Finds the new product in the filtered list by a case-insensitive
                                // name plus typology and taste; if the current search or picos
                                // filter hides it, the index is -1 and no scroll is scheduled.
                                val newProduct = productList.firstOrNull { product ->
                                    product.name.equals(productName, true) &&
                                        product.category != null &&
                                        product.category?.typology_id == selectedTypologyId &&
                                        product.category?.taste_id == selectedTasteId
                                }
                                val newProductIndex =
                                    if (newProduct != null) productList.indexOf(newProduct) else -1
                                lastInsertedNewProductPosition =
                                    if (newProductIndex > -1) newProductIndex else null
                                // Replacing the list is what lets the data observer see
                                // lastInsertedNewProductPosition and scroll to it.
                                productListAdapter.setList(productList)
                            } else {
                                CustomAlertDialog(
                                    requireActivity(),
                                    requireContext().getString(R.string.Atencion),
                                    requireContext().getString(R.string.validation_error_adding_new_product)
                                ).show()
                            }
                        }
                    }
                )
                dialog.show()

                // Width is 95% of the screen, for example 1080 px gives 1026; with no context the
                // width falls back to 0.
                dialog.window?.setLayout(
                    (((context?.screenWidth ?: 0) * 0.95).roundToInt()),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        } else {
            binding.productSecondaryContainer.visibility = View.GONE
        }

        loadProductList()

        initialMessages()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initialMessages() {

        // BLACKBOARD
        if (App.orderType == OrderType.PIZARRA && blackBoardNumBrands == null) {
            // A blackboard order needs a format before brands can be counted against it, so the
            // user is warned as soon as the list opens.
            CustomAlertDialog(
                requireActivity(),
                getString(R.string.Atencion),
                getString(R.string.debes_elegir_un_formato)
            ).show()
        }

        // product_required_only_ids
        App.infoApp.getSelectedBrochureType()?.let { brochureType ->
            brochureType.parametros?.let { parametros ->
                parametros.product_required_only_ids?.let { productRequiredOnlyIds ->
                    if (productRequiredOnlyIds.isNotEmpty()) {
                        // Holds one "brand / format icon" label per required format, for example
                        // brand A with formats 5 and 7 and required ids [5, 9] gives only "A /
                        // icon of 5"; brands with no required format are dropped.
                        val requiredFormatLabels = mutableListOf<String>()

                        bid.getBrandsAndProducts()
                            .map {
                                var cloneProduct : Product? = null
                                val list = it.productlist?.filter { format ->
                                    productRequiredOnlyIds.contains(format.id)
                                }
                                if (list?.isNotEmpty() == true )
                                    // Copies the brand with only the matching formats, so the
                                    // brand lists held by bid are left untouched.
                                    cloneProduct = it.copy(productlist = list)
                                cloneProduct
                            }
                            .filterNotNull()
                            .map { it.name to it.productlist?.map { format -> format.icon }.orEmpty() }
                            .forEach { item ->
                                item.second.forEach { icon -> requiredFormatLabels.add("${item.first} / $icon") }
                            }

                        // The warning appears whenever the label count is not exactly one,
                        // including zero; with a single required format there is nothing to
                        // choose, so no message is shown.
                        if (requiredFormatLabels.size != 1) {
                            var message = String.format(
                                getString(R.string.tienes_de_seleccionar_obligatoriamente_uno_de_estos_productos_y_s_lo_uno),
                                requiredFormatLabels.joinToString(separator = "\n")
                            )

                            // product_required_only_ids - brand_bottle_range_values
                            App.infoApp.getSelectedBrochureType()?.let { brochureType ->
                                brochureType.parametros?.let { parametros ->
                                    parametros.brand_bottle_range_values?.let { brandBottleRangeValues ->
                                        if (brandBottleRangeValues.isNotEmpty()) {
                                            // Joins the allowed brand counts in Spanish, for
                                            // example [3, 5] gives "3 ó 5", and appends them to
                                            // the same dialog text.
                                            val range = brandBottleRangeValues.joinToString(separator = " ó ")
                                            message = "$message\n\n${String.format(getString(R.string.has_de_seleccionar_botellas_de_x_marcas), range)}"
                                        }
                                    }
                                }
                            }

                            CustomAlertDialog(
                                requireActivity(),
                                getString(R.string.Atencion),
                                message,
                            ).show()
                        }
                    }
                }
            }
        }
    }

    private fun initPicos() {
        // Picos needs both the customer's brands and products; if either is null or empty, the
        // picos buttons are hidden, the search box shrinks to wrap_content with weight 0, and the
        // filter is forced off.
        bid.customerInformation.let {
            val picosBrands = it?.brands
            val picosProducts = it?.products
            if (picosBrands.isNullOrEmpty() || picosProducts.isNullOrEmpty()) {
                binding.searchProductsLinearLayout.layoutParams = (binding.searchProductsLinearLayout.layoutParams as LinearLayout.LayoutParams).apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    weight = 0F
                }
                binding.picosFilterLinearLayout.visibility = View.GONE
                setPicosEnabled(false)
            } else {
                // With picos visible, width 0 and weight 1 make the search box fill whatever space
                // the picos buttons leave in the row.
                binding.searchProductsLinearLayout.layoutParams = (binding.searchProductsLinearLayout.layoutParams as LinearLayout.LayoutParams).apply {
                    width = 0
                    weight = 1F
                }
                binding.picosFilterLinearLayout.visibility = View.VISIBLE
                // Keeps the saved choice if there is one; otherwise uses the brochure's
                // filter_picos_by_default, treating a missing value as false.
                setPicosEnabled(getPicosEnabled() ?: (App.infoApp.getSelectedBrochureType()?.parametros?.filter_picos_by_default == true))
            }
        }

        binding.allProductsButton.setOnClickListener { setPicosEnabled(false) }
        binding.picosLinearLayout.setOnClickListener { setPicosEnabled(true) }
    }

    private fun initSearchEditText() {
        // Restoring the text fires the watcher below, which refilters (a no-op before the adapter
        // exists) and saves the same text back.
        binding.editTextProductSearch.setText(viewModelActivity.editTextProductSearchText)
        binding.editTextProductSearch.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each keystroke refilters the list and saves the text, so the search is kept when the
            // fragment is recreated.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateProductList()
                viewModelActivity.editTextProductSearchText = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.cleanProductSearchImageView.setOnClickListener {
            // Clearing the text fires the watcher, which restores the unfiltered list.
            binding.editTextProductSearch.setText("")
            Keyboard.hide(requireActivity(),  binding.editTextProductSearch)
        }

        // filter_by_brand
        App.infoApp.getSelectedBrochureType()?.parametros?.filter_by_brand?.let { filterByBrand ->
            if (binding.editTextProductSearch.text.isNullOrEmpty()) {
                // The brochure's brand filter is applied only when no search text was restored, so
                // a user's own search takes precedence.
                binding.editTextProductSearch.setText(filterByBrand)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        checkOrientation()
        super.onConfigurationChanged(newConfig)
    }

    override fun onPause() {
        super.onPause()
        // Restores the default so the next leave saves again unless told otherwise.
        if(!saveBeforeLeave) saveBeforeLeave = true
    }

    override fun setSaveBeforeLeave(value: Boolean) {
        saveBeforeLeave = value
    }

    private fun loadProductList(){

        // The RecyclerView's own size does not depend on its content, so adapter updates need not
        // trigger a full relayout.
        binding.productListRv.setHasFixedSize(true)
        binding.productListRv.layoutManager = LinearLayoutManager(activity)

        val productList = getFilteredProductList()
        productListAdapter = ProductListAdapter(productList)
        productListAdapter.setOnItemSelectedListener(object : ProductListAdapter.OnItemSelectedListener{
            override fun onItemSelected(itemSelected: Boolean, brandId: Int, productFormatId: Int): Boolean {
                return updateSelectedBrands(itemSelected, brandId, productFormatId)
            }
        })
        // Only full data-change notifications reach onChanged, so item-level updates leave a
        // pending scroll position untouched.
        productListAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                lastInsertedNewProductPosition?.let {
                    Log.i("RECYCLER", "Scrolling to $it position")
                    binding.productListRv.scrollToPosition(it)
                    lastInsertedNewProductPosition = null
                }
            }
        })
        binding.productListRv.adapter = productListAdapter

    }

    /**
     * Builds a fresh list on every call from the current search text, picos state and picker
     * value; the brand list from bid is copied first and narrowed in three passes.
     */
    fun getFilteredProductList(): List<Product> {
        val filteredProducts: MutableList<Product> = bid.getBrandsAndProducts().toMutableList()
        binding.editTextProductSearch.text.toString().lowercase(Locale.getDefault()).let { charSearch ->
            if (charSearch.isNotEmpty()) {
                // The query is lowercased with the default locale and matched as a substring of
                // name_sanitice; a null name_sanitice never matches. filter returns a new list, so
                // the following clear does not empty the result before addAll refills it.
                filteredProducts.filter { it.name_sanitice?.contains(charSearch) == true }
            } else {
                filteredProducts.toList()
            }
        }
            .also { filteredProducts.clear() }
            .also { filteredProducts.addAll(it) }
        if (getPicosEnabled() == true) {
            // Keeps only brands whose id is among the customer's brands; if customer information
            // is null, every brand is removed.
            filteredProducts.filter { product ->
                bid.customerInformation?.brands?.let { picosBrands ->
                    picosBrands.contains(product.id)
                } == true
            }.also { filteredProducts.clear() }
                .also { filteredProducts.addAll(it) }
            // Each remaining brand is copied with only the customer's formats, so a brand can stay
            // in the list with an empty format list.
            filteredProducts.map { product ->
                product.copy(
                    productlist = product.productlist?.filter { format ->
                        bid.customerInformation?.products?.let { products ->
                            products.contains(format.id)
                        } == true
                    }
                )
            }.also { filteredProducts.clear() }
                .also { filteredProducts.addAll(it) }
        }
        if (App.infoApp.getShowProductSecondary() && brandProperties.isNotEmpty()) {
            val selectedBrandPropertiesIndex = binding.brandPropertiesNumberPicker.value
            // Index 0 is the "all" entry, and the upper bound check guards against a picker value
            // beyond the property list.
            if (selectedBrandPropertiesIndex > 0 && selectedBrandPropertiesIndex < brandProperties.size) {
                filteredProducts.filter { product ->
                    val brandPropertyId = brandProperties[selectedBrandPropertiesIndex].id
                    product.category?.property_id == brandPropertyId
                }.also { filteredProducts.clear() }
                    .also { filteredProducts.addAll(it) }
            }
        }
        return filteredProducts
    }

    private fun updateProductList(){
        // Refilters can be triggered by the search and picos setup before loadProductList has
        // created the adapter, so those calls are skipped.
        if (this::productListAdapter.isInitialized) {
            productListAdapter.setList(getFilteredProductList())
        }
    }

    private fun updateSelectedBrands(itemSelected : Boolean, brandId: Int, productFormatId: Int) : Boolean {

        // When the shared data refuses the change, an error dialog is shown and false is returned
        // to the adapter without touching the counters.
        val result = bid.selectProduct(itemSelected,productFormatId,brandId)
        if(!result) {
            CustomAlertDialog(requireActivity(), getString(R.string.Atencion), getString(R.string.error_incidencia)).show()
            return result
        }

        updateCurrentSelectedBrands()
        updateSelectedBrandsProgressBar()

        return result
    }

    //region PROGRESSBAR

    private fun initSelectedBrandsProgressBar(){

        // The order type must already be set; if it is null, this throws.
        val orderType = App.orderType!!

        // Blackboard orders have exact allowed counts instead of a range, so the min and max
        // labels are hidden and the bar spans all brands in the list.
        if (orderType == OrderType.PIZARRA) {
            binding.marcasMinTv.text = ""
            binding.marcasMaxTv.text = ""
            binding.marcasMinTv.visibility = View.GONE
            binding.marcasMaxTv.visibility = View.GONE
            binding.marcasPb.max = bid.getBrandsAndProducts().size
        } else {
            binding.marcasMinTv.text = String.format(getString(R.string.marcas_min), brandsMinMax.first)
            binding.marcasMaxTv.text = String.format(getString(R.string.marcas_max), brandsMinMax.second)
            binding.marcasPb.max = brandsMinMax.second
        }

        updateSelectedBrandsProgressBar()

        var subtitle = getString(R.string.product_subtit_1)

        if(orderType == OrderType.PIZARRA){
            blackBoardNumBrands?.let {
                // Lists the allowed counts, for example [4, 6] gives "4, 6".
                subtitle += " ${String.format(getString(R.string.product_subtit_blackboard), it.joinToString(", "))}"
            }
            if (App.infoApp.blackboardWithFeaturedBrand())
                subtitle += " ${getString(R.string.brand_subtit_2)}"
        }else if(highlightEnabled){
            // Shows how many brands are highlighted and how many remain up to the maximum, for
            // example max 10 and 3 highlighted gives 3 and 7.
            subtitle += " ${String.format(getString(R.string.product_subtit_2), numBrandsForHighLight, brandsMinMax.second - numBrandsForHighLight)}"
        }

        binding.subtitleTv.text = subtitle

        updateCurrentSelectedBrands()
    }

    private fun updateCurrentSelectedBrands(){
        // String format
        binding.marcasActualTv.text = String.format(getString(R.string.marcas_actual), bid.numberOfSelectedBrands().toString())
    }

    /**
     * Called on setup and after every successful selection, so the bar always reflects bid's
     * current brand count.
     */
    private fun updateSelectedBrandsProgressBar(){

        val brandQuantity = bid.numberOfSelectedBrands()
        binding.marcasPb.progress = brandQuantity

        val progressBarColor = if (App.orderType!! == OrderType.PIZARRA){
            // Blackboard is green only on an exact allowed count, for example allowed [4, 6] with
            // 5 selected is red.
            if(blackBoardNumBrands?.contains(brandQuantity) == true) ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.colorVerde))
            else ColorStateList.valueOf(Color.RED)
        }else{
            // Other orders use an inclusive range, for example min 3 and max 8 turns green at 3
            // and 8 and red at 2 or 9.
            if(brandQuantity in brandsMinMax.first..brandsMinMax.second) ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.colorVerde))
            else ColorStateList.valueOf(Color.RED)
        }
        binding.marcasPb.progressTintList = progressBarColor
    }

    //endregion

    private fun checkOrientation() {
    }
}
