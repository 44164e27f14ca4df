/*
 * Drives a three-step pick of category, then product within it, then formats for that product,
 * each step being a search field that filters a list of entries taken from the shared
 * BrochureIntermediateData.instance. Formats picked from a list or named in a prompt dialog are
 * attached through selectDrinkFood, and a fourth list shows every current selection with per-level
 * remove callbacks. The three text watchers and the two selection setters form a cascade: setting
 * a category empties the product field, whose watcher drops the product and empties the format
 * field, and each watcher then refilters the lists below it. The "ByTyping" flags are lowered
 * around programmatic setText calls so that writing a chosen name into a field does not wipe that
 * same selection. Nearly every member goes through binding, so it may only run between
 * onCreateView and onDestroyView.
 */
package com.zennelio.tubar.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennelio.tubar.R
import com.zennelio.tubar.activities.OrderActivity
import com.zennelio.tubar.adapters.DrinksSelectedCategoriesListAdapter
import com.zennelio.tubar.adapters.SearchListAdapter
import com.zennelio.tubar.alertdialogs.CustomAlertDialog
import com.zennelio.tubar.alertdialogs.CustomAlertDialogType
import com.zennelio.tubar.common.App
import com.zennelio.tubar.databinding.DialogAlertBinding
import com.zennelio.tubar.databinding.FragmentDrinksFoodsBinding
import com.zennelio.tubar.extensions.showKeyboard
import com.zennelio.tubar.model.BrochureIntermediateData
import com.zennelio.tubar.model.infoapp.DrinkFoodCategory
import com.zennelio.tubar.model.infoapp.DrinkFoodProduct
import com.zennelio.tubar.model.infoapp.OtherFormat
import kotlin.jvm.JvmStatic

class DrinksFoodsFragment : Fragment(), FragmentSaveableContract {
    // region Data
    private var _binding: FragmentDrinksFoodsBinding? = null
    /**
     * Throws NullPointerException when read before onCreateView or after onDestroyView, because
     * _binding is only non-null in between.
     */
    val binding get() = _binding!!

    /**
     * Emptying the product search field runs its watcher, which nulls selectedProduct and
     * refilters products and formats, so a new category never keeps a product from the old one.
     * The setter touches binding, so assigning it without a view throws.
     */
    var selectedCategory: DrinkFoodCategory? = null
        set(value) {
            field = value
            binding.editTextProductSearch.setText("")
        }

    /**
     * Emptying the format search field makes its watcher refilter formats for the new product;
     * like selectedCategory, this needs a live binding.
     */
    var selectedProduct: DrinkFoodProduct? = null
        set(value) {
            field = value
            binding.editTextFormatSearch.setText("")
        }

    /**
     * Lets the host skip exactly one save: onPause resets it to true after a skipped save.
     */
    private var saveBeforeLeave = true

    /**
     * While false, a text change in the matching search field counts as programmatic and leaves
     * the current selection alone; each click handler sets it false only around its own setText
     * and restores it right after.
     */
    var editTextCategorySearchTextChangedByTyping = true
    var editTextProductSearchTextChangedByTyping = true

    // Lazy: ces valeurs ne sont calculées qu'à leur première utilisation
    private val secondPriceType by lazy { BrochureIntermediateData.instance.getSelectedSecondPriceType() }
    /**
     * Both lazy values are computed once per fragment instance, so later changes to the selected
     * second price type or to multi-price support are not seen by this fragment.
     */
    private val hasSecondPrice by lazy { App.infoApp.checkMultiPrice() && secondPriceType != null }
    // endregion

    // region Initialisation
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    /**
     * The cast throws ClassCastException if the fragment is hosted by any activity other than
     * OrderActivity. Listeners are wired before the adapters exist, which is fine because setText
     * only happens on user action or later callbacks.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as OrderActivity).setActivatedButtonColor(R.id.imageViewDrinksFoods)
        _binding = FragmentDrinksFoodsBinding.inflate(inflater, container, false)
        binding.apply {
            // Display
            showHideSecondPrice()

            // Listeners
            editTextCategorySearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(sequence: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                // The clear icon is shown only for non-empty text. Typing a category filter
                // discards both selections, since the old product may not belong to whatever
                // category is chosen next; then all three lists are refiltered.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    imageViewCleanCategorySearch.visibility = if(s != null&&s.isNotEmpty()) View.VISIBLE else View.INVISIBLE
                    if (editTextCategorySearchTextChangedByTyping) {
                        selectedCategory = null
                        selectedProduct = null
                    }
                    updateRecyclerViewCategoriesProductsAndFormatsData()
                }
            })
            editTextProductSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(sequence: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                // Typing here discards only the product; the category stays, so the product list
                // keeps filtering inside it.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    imageViewCleanProductSearch.visibility = if(s != null&&s.isNotEmpty()) View.VISIBLE else View.INVISIBLE
                    if (editTextProductSearchTextChangedByTyping) {
                        selectedProduct = null
                    }
                    updateRecyclerViewProductsAndFormatsData()
                }
            })
            editTextFormatSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(sequence: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                // No selection is tied to the format field, so it only refilters the available
                // formats.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    imageViewCleanFormatSearch.visibility = if(s != null&&s.isNotEmpty()) View.VISIBLE else View.INVISIBLE
                    updateRecyclerViewFormatsData()
                }
            })
            // Each clear icon starts hidden and, when tapped, empties its field (running that
            // field's watcher and the selection cascade), then refocuses it and opens the keyboard
            // for a new search.
            with(imageViewCleanCategorySearch) {
                visibility = View.INVISIBLE
                setOnClickListener {
                    binding.editTextCategorySearch.apply {
                        setText("")
                        requestFocus()
                        showKeyboard(this)
                    }
                }
            }
            with(imageViewCleanProductSearch) {
                visibility = View.INVISIBLE
                setOnClickListener {
                    binding.editTextProductSearch.apply {
                        setText("")
                        requestFocus()
                        showKeyboard(this)
                    }
                }
            }
            with(imageViewCleanFormatSearch) {
                visibility = View.INVISIBLE
                setOnClickListener {
                    binding.editTextFormatSearch.apply {
                        setText("")
                        requestFocus()
                        showKeyboard(this)
                    }
                }
            }
            // Prompts for a category name limited to categoria_nombre characters; that same limit
            // is shown in the dialog message through String.format.
            textViewCategoryNotFound.setOnClickListener {
                CustomAlertDialog(requireActivity(), getString(R.string.nueva_categoria), String.format(getString(R.string.introduzca_un_nombre_para_la_nueva_categoria_max_x), App.infoApp.validaciones.categoria_nombre), acceptButtonText = getString(R.string.crear), type=CustomAlertDialogType.PROMPT, promptDialogListener = object : CustomAlertDialog.PromptDialogListener{
                    override fun onDialogPositiveClick(dialogAlertBinding: DialogAlertBinding) {
                        val categoryName = dialogAlertBinding.textEditText.text.toString()
                        if(categoryName.isNotEmpty()) {
                            // Matching ignores case, so entering "beers" when "Beers" exists
                            // selects the existing category instead of creating a duplicate.
                            val existingCategory = BrochureIntermediateData.instance.drinksFoods.firstOrNull { it.name.equals(categoryName, ignoreCase=true) }
                            selectedCategory = existingCategory ?: BrochureIntermediateData.instance.addDrinkFoodCategory(categoryName)
                            // The flag is lowered so that writing the name into the field keeps
                            // the category just chosen; the setter already cleared the product
                            // field before this.
                            editTextCategorySearchTextChangedByTyping = false
                            binding.editTextCategorySearch.setText(selectedCategory!!.name)
                            editTextCategorySearchTextChangedByTyping = true
                        } else {
                            CustomAlertDialog(requireActivity(), getString(R.string.Atencion), getString(R.string.debe_indicar_un_nombre_de_categoria)).show()
                            return
                        }
                    }
                }, editTextMaxLength = App.infoApp.validaciones.categoria_nombre).show()
            }
            // A product can only be created inside the selected category; with none selected, a
            // warning dialog is shown and nothing else happens.
            textViewProductNotFound.setOnClickListener {
                selectedCategory?.let { category ->
                    CustomAlertDialog(requireActivity(), getString(R.string.nuevo_producto), String.format(getString(R.string.introduzca_un_nombre_para_el_nuevo_producto_max_x), App.infoApp.validaciones.producto_nombre), acceptButtonText = getString(R.string.crear), type=CustomAlertDialogType.PROMPT, promptDialogListener = object : CustomAlertDialog.PromptDialogListener{
                        override fun onDialogPositiveClick(dialogAlertBinding: DialogAlertBinding) {
                            val productName = dialogAlertBinding.textEditText.text.toString()
                            if(productName.isNotEmpty()) {
                                // The duplicate check covers only this category's products, so the
                                // same name may exist under another category.
                                val existingProduct = category.products.firstOrNull { it.name.equals(productName, ignoreCase=true) }
                                selectedProduct = existingProduct ?: BrochureIntermediateData.instance.addDrinkFoodProduct(productName, category)
                                editTextProductSearchTextChangedByTyping = false
                                binding.editTextProductSearch.setText(selectedProduct!!.name)
                                editTextProductSearchTextChangedByTyping = true
                            } else {
                                CustomAlertDialog(requireActivity(), getString(R.string.Atencion), getString(R.string.debe_indicar_un_nombre_de_producto)).show()
                                return
                            }
                        }
                    }, editTextMaxLength = App.infoApp.validaciones.producto_nombre).show()
                } ?: run {
                    CustomAlertDialog(requireActivity(), getString(R.string.Atencion), getString(R.string.seleccione_primero_una_categoria)).show()
                    return@setOnClickListener
                }
            }
            // Creating a format needs both a category and a product. The outer checks run in that
            // order, so with neither selected only the category warning appears.
            textViewFormatNotFound.setOnClickListener {
                selectedCategory?.let { category ->
                    selectedProduct?.let { product ->
                        val number = BrochureIntermediateData.instance.drinkFoodPrices[category.id]?.products?.get(product.id)?.formats?.size ?: 0
                        // With product_format_number at 3, a product holding 2 formats may take
                        // one more, and one holding 3 gets the max-reached dialog instead of the
                        // prompt.
                        if (number < App.infoApp.validaciones.product_format_number) {
                            CustomAlertDialog(requireActivity(), getString(R.string.nuevo_formato), String.format(getString(R.string.introduzca_un_nombre_para_el_nuevo_formato_max_x), App.infoApp.validaciones.product_format_length), acceptButtonText = getString(R.string.crear), type=CustomAlertDialogType.PROMPT, promptDialogListener = object : CustomAlertDialog.PromptDialogListener{
                                override fun onDialogPositiveClick(dialogAlertBinding: DialogAlertBinding) {
                                    val formatName = dialogAlertBinding.textEditText.text.toString()
                                    if(formatName.isNotEmpty()) {
                                        // Formats come from one global list shared by all
                                        // products, so an existing format is reused by name (case
                                        // ignored) before a new one is added.
                                        val existingFormat = BrochureIntermediateData.instance.drinksFoodsFormats.firstOrNull { it.name.equals(formatName, ignoreCase=true) }
                                        val format = existingFormat ?: BrochureIntermediateData.instance.addDrinkFoodFormat(formatName)
                                        // Lists are refreshed only when selectDrinkFood returns
                                        // true; otherwise the views stay as they are.
                                        if (BrochureIntermediateData.instance.selectDrinkFood(true, category.id, product.id, format.id)) {
                                            updateRecyclerViewFormatsAndRecyclerViewDrinkFoodPricesData()
                                        }
                                    } else {
                                        CustomAlertDialog(requireActivity(), getString(R.string.Atencion), getString(R.string.debe_indicar_un_nombre_de_formato)).show()
                                        return
                                    }
                                }
                            }, editTextMaxLength = App.infoApp.validaciones.product_format_length).show()
                        } else {
                            CustomAlertDialog(requireActivity(), getString(R.string.Atencion), getString(R.string.product_format_max_quantity_reached)).show()
                        }
                    } ?: run {
                        CustomAlertDialog(requireActivity(), getString(R.string.Atencion), getString(R.string.seleccione_primero_un_producto)).show()
                        return@setOnClickListener
                    }
                } ?: run {
                    CustomAlertDialog(requireActivity(), getString(R.string.Atencion), getString(R.string.seleccione_primero_una_categoria)).show()
                    return@setOnClickListener
                }
            }

            // Recycler View
            recyclerViewCategories.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(activity)
                // Only the category list starts filled; clicks look the id up again in drinksFoods
                // and ignore ids that are not found.
                adapter = SearchListAdapter(BrochureIntermediateData.instance.drinksFoods, object : SearchListAdapter.ItemListener {
                    override fun onItemClick(id: Int) {
                        BrochureIntermediateData.instance.drinksFoods.firstOrNull{ it.id == id  }?.let {
                            selectedCategory = it
                            editTextCategorySearchTextChangedByTyping = false
                            binding.editTextCategorySearch.setText(selectedCategory!!.name)
                            editTextCategorySearchTextChangedByTyping = true
                        }
                    }
                })
            }
            recyclerViewProducts.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(activity)
                // Starts empty; updateRecyclerViewProductsData fills it once a category is
                // selected.
                adapter = SearchListAdapter<DrinkFoodProduct>(null, object : SearchListAdapter.ItemListener {
                    override fun onItemClick(id: Int) {
                        // Looks the clicked id up among the selected category's products. Setting
                        // selectedProduct empties the format field before the product name is
                        // written into the product field with the flag lowered.
                        selectedCategory?.let { category ->
                            category.products.firstOrNull { it.id == id }?.let {
                                selectedProduct = it
                                editTextProductSearchTextChangedByTyping = false
                                binding.editTextProductSearch.setText(selectedProduct!!.name)
                                editTextProductSearchTextChangedByTyping = true
                            }
                        } ?: run {
                            CustomAlertDialog(activity!!, getString(R.string.Atencion), getString(R.string.seleccione_primero_una_categoria)).show()
                        }
                    }
                })
            }
            recyclerViewFormats.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(activity)
                adapter = SearchListAdapter<OtherFormat>(null, object : SearchListAdapter.ItemListener {
                    override fun onItemClick(id: Int) {
                        // Applies the same format-count limit as creating a format, then attaches
                        // the clicked format id directly, since this list holds only existing
                        // global formats.
                        selectedCategory?.let { category ->
                            selectedProduct?.let { product ->
                                val number = BrochureIntermediateData.instance.drinkFoodPrices[category.id]?.products?.get(product.id)?.formats?.size ?: 0
                                if (number < App.infoApp.validaciones.product_format_number) {
                                    if (BrochureIntermediateData.instance.selectDrinkFood(true, category.id, product.id, id)) {
                                        updateRecyclerViewFormatsAndRecyclerViewDrinkFoodPricesData()
                                    }
                                } else {
                                    CustomAlertDialog(requireActivity(), getString(R.string.Atencion), getString(R.string.product_format_max_quantity_reached)).show()
                                }
                            } ?: run {
                                CustomAlertDialog(activity!!, getString(R.string.Atencion), getString(R.string.seleccione_primero_un_producto)).show()
                            }
                        } ?: run {
                            CustomAlertDialog(activity!!, getString(R.string.Atencion), getString(R.string.seleccione_primero_una_categoria)).show()
                        }
                    }
                })
            }
            recyclerViewSelectedFormats.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(activity)
                // The second price type is passed only when hasSecondPrice is true, so the adapter
                // gets null whenever multi-price is off, even if a type is selected.
                adapter = DrinksSelectedCategoriesListAdapter(BrochureIntermediateData.instance.getDrinkFoodPricesList(), (if(hasSecondPrice)secondPriceType else null), object: DrinksSelectedCategoriesListAdapter.ItemListener{
                    // After a category is removed, all three search lists are refiltered along
                    // with the selection list, but only when selectDrinkFood reports true.
                    override fun onRemoveCategoryClick(categoryId: Int) {
                        if (BrochureIntermediateData.instance.selectDrinkFood(false, categoryId)) {
                            updateRecyclerViewCategoriesProductsAndFormatsData()
                            updateRecyclerViewDrinkFoodPricesData()
                        }
                    }

                    // Removing a product refilters products and formats; the category list stays
                    // as it is.
                    override fun onRemoveProductClick(categoryId: Int, productId: Int) {
                        if (BrochureIntermediateData.instance.selectDrinkFood(false, categoryId, productId)) {
                            updateRecyclerViewProductsAndFormatsData()
                            updateRecyclerViewDrinkFoodPricesData()
                        }
                    }

                    // Removing a format makes it available again in the format list, which hides
                    // formats already attached to the product.
                    override fun onRemoveFormatClick(categoryId: Int, productId: Int, formatId: Int) {
                        if (BrochureIntermediateData.instance.selectDrinkFood(false, categoryId, productId, formatId)) {
                            updateRecyclerViewFormatsData()
                            updateRecyclerViewDrinkFoodPricesData()
                        }
                    }
                })
            }
        }
        return binding.root
    }

    /**
     * Dropping the binding here makes any later binding access throw, including through the
     * selection setters.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    // endregion

    override fun onPause() {
        super.onPause()
        if (saveBeforeLeave) {
            saveViewData()
        } else {
            saveBeforeLeave = true
        }
    }

    // region Utils
    private fun showHideSecondPrice() {
        binding.apply {
            // The second price column title is shown only when hasSecondPrice is true; otherwise
            // it is GONE and takes no space.
            textViewPVP2Title.visibility = if(hasSecondPrice) {
                // If no second price is selected, the title becomes an empty string while the view
                // stays visible.
                textViewPVP2Title.text = App.infoApp.getSelectedSecondPrice()?.let { String.format(getString(R.string.pvp_recomendado_x), it.name) } ?: ""
                View.VISIBLE
            } else {
                View.GONE
            }

        }
    }

    private fun saveViewData() {
        view?.let{

        }
    }

    /**
     * A false value affects only the next onPause.
     */
    override fun setSaveBeforeLeave(value: Boolean) {
        saveBeforeLeave = value
    }

    private fun updateRecyclerViewCategoriesData() {
        binding.apply {
            // Unchecked cast: this holds only because the categories adapter is built as a
            // SearchListAdapter over drinksFoods in onCreateView.
            val adapter = recyclerViewCategories.adapter as SearchListAdapter<DrinkFoodCategory>
            // With a category selected, the list shows every other category whatever the field
            // holds, so another one can be picked; with none, it keeps names containing the search
            // text, ignoring case. Example: "be" keeps "Beers" and "Amber"; empty text keeps all.
            adapter.setList(BrochureIntermediateData.instance.drinksFoods
                .filter { category ->
                    selectedCategory?.let {
                        category.id != it.id
                    } ?: run {
                        binding.editTextCategorySearch.text.toString().let{
                            if (it.isNotEmpty()) category.name.contains(it, ignoreCase = true) else true
                        }
                    }
                })
        }
    }

    private fun updateRecyclerViewProductsData() {
        binding.apply {
            val adapter = recyclerViewProducts.adapter as SearchListAdapter<DrinkFoodProduct>
            // With no selected category the product list is empty; otherwise the same rule as
            // categories applies inside that category: hide the selected product, or filter by the
            // search text.
            adapter.setList(selectedCategory?.let {
                it.products.filter { product ->
                        selectedProduct?.let {
                            product.id != it.id
                        } ?: run {
                            binding.editTextProductSearch.text.toString().let{
                                if (it.isNotEmpty()) product.name.contains(it, ignoreCase = true) else true
                            }
                        }
                    }.toList() }
                ?: run { listOf() })
        }
    }

    fun updateRecyclerViewFormatsData() {
        binding.apply {
            val adapter = recyclerViewFormats.adapter as SearchListAdapter<OtherFormat>
            // Formats are listed only when both a category and a product are selected; otherwise
            // the list is cleared.
            adapter.setList(if((selectedCategory != null) && (selectedProduct != null)) {
                BrochureIntermediateData.instance.drinksFoodsFormats
                    .filter{ format ->
                        //Si ya hay ese formato seleccionado para el producto no mostrarlo en la lista de disponibles
                        (BrochureIntermediateData.instance.drinkFoodPrices[selectedCategory?.id]
                            ?.products?.get(selectedProduct?.id)
                            ?.formats
                            ?.none { it.value.name.equals(format.name, ignoreCase = true) } ?: true) &&
                                binding.editTextFormatSearch.text.toString().let{
                                    // Besides hiding formats already on the product, a non-empty
                                    // search text keeps only names containing it, ignoring case.
                                    if (it.isNotEmpty()) format.name.contains(it, ignoreCase = true) else true
                                }
                    }
                    .toList()
            } else {
                listOf()
            })
        }
    }

    /**
     * Order follows the selection hierarchy; each refresh reads the current selections and field
     * text, so none depends on another having run first.
     */
    fun updateRecyclerViewCategoriesProductsAndFormatsData() {
        updateRecyclerViewCategoriesData()
        updateRecyclerViewProductsData()
        updateRecyclerViewFormatsData()
    }

    fun updateRecyclerViewProductsAndFormatsData() {
        updateRecyclerViewProductsData()
        updateRecyclerViewFormatsData()
    }

    /**
     * Rebuilds the selected-items list from getDrinkFoodPricesList each time, rather than patching
     * single rows.
     */
    fun updateRecyclerViewDrinkFoodPricesData() {
        val adapter = binding.recyclerViewSelectedFormats.adapter as DrinksSelectedCategoriesListAdapter
        adapter.setList(BrochureIntermediateData.instance.getDrinkFoodPricesList())
    }

    /**
     * Used after a format is added: the format leaves the available list and appears among the
     * selections.
     */
    private fun updateRecyclerViewFormatsAndRecyclerViewDrinkFoodPricesData() {
        updateRecyclerViewFormatsData()
        updateRecyclerViewDrinkFoodPricesData()
    }
    // endregion

    companion object {
        // region Initialisation
        @JvmStatic
        fun newInstance() = DrinksFoodsFragment().apply {
            // The bundle is empty, and onCreate reads no values from arguments.
            arguments = Bundle().apply {}
        }
        // endregion

    }
}
