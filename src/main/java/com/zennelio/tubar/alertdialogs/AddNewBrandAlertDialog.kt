/*
 * A dialog that collects a new product's name, an optional description and five category choices
 * (typology, taste, sub-typology, age, segment), each picked from its own filterable list. Typing
 * in a search field drops that field's selection and refilters its list through the matching
 * update method. A click in a list sets the selection and writes the item's name into the field
 * with that field's flag switched off, so the watcher keeps the choice. On accept, the name,
 * segment, typology and taste are required, and a matching existing product blocks the entry;
 * otherwise the ids and text go to DialogListener and the dialog closes.
 */
package com.zennelio.tubar.alertdialogs

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennelio.tubar.R
import com.zennelio.tubar.adapters.SearchListAdapter
import com.zennelio.tubar.common.App
import com.zennelio.tubar.common.Keyboard
import com.zennelio.tubar.databinding.AlertDialogAddNewBrandBinding
import com.zennelio.tubar.model.BrochureIntermediateData
import com.zennelio.tubar.model.infoapp.BrandAge
import com.zennelio.tubar.model.infoapp.BrandSegment
import com.zennelio.tubar.model.infoapp.BrandSubTypology
import com.zennelio.tubar.model.infoapp.BrandTaste
import com.zennelio.tubar.model.infoapp.BrandTypology

/**
 * Needs the Activity itself, not only a Context, because CustomAlertDialog and Keyboard.hide are
 * given it.
 */
class AddNewBrandAlertDialog(private val activity: Activity, private val dialogListener: AddNewBrandAlertDialog.DialogListener) :
    AlertDialog(activity) {

    /**
     * Inflated from the dialog's context as soon as the object is built, so init can hand its root
     * to setView and every helper can reach the views.
     */
    private val binding = AlertDialogAddNewBrandBinding.inflate(LayoutInflater.from(context))

    /**
     * Each of the five lists is read from App.infoApp the first time it is used. That first use is
     * initRecyclerViews during init, so every later filter works on the list obtained at
     * construction.
     */
    private val typologies: List<BrandTypology> by lazy {
        App.infoApp.getSelectedBrochureTypeBrandTypologies()
    }

    private val tastes: List<BrandTaste> by lazy {
        App.infoApp.getSelectedBrochureTypeBrandTastes()
    }

    private val subTypologies: List<BrandSubTypology> by lazy {
        App.infoApp.getSelectedBrochureTypeBrandSubTypologies()
    }

    private val ages: List<BrandAge> by lazy {
        App.infoApp.getSelectedBrochureTypeBrandAges()
    }

    private val segments: List<BrandSegment> by lazy {
        App.infoApp.getSelectedBrochureTypeBrandSegments()
    }

    /**
     * Each selection stays null until an item is clicked in its list, and goes back to null on any
     * typed change. Segment, typology and taste must be non-null to accept; sub-typology and age
     * are optional and pass as nullable ids.
     */
    private var selectedTypology: BrandTypology? = null
    private var selectedTaste: BrandTaste? = null
    private var selectedSubTypology: BrandSubTypology? = null
    private var selectedAge: BrandAge? = null
    private var selectedSegment: BrandSegment? = null

    // Set to false while a field's text is filled in from a list selection, so the selection is kept
    var editTextTypologySearchTextChanged = true
    var editTextTasteSearchTextChanged = true
    var editTextSubTypologySearchTextChanged = true
    var editTextAgeSearchTextChanged = true
    var editTextSegmentSearchTextChanged = true

    /**
     * The watchers are attached before the adapters exist, which works only because nothing
     * changes the search text inside init. The update methods cast each RecyclerView's adapter, so
     * the adapters must be set before the first edit.
     */
    init {
        setView(binding.root)


        changeRequiredFieldsLabels()
        addSearchFieldsListeners()
        addCleanSearchFieldsListeners()
        initRecyclerViews()

        binding.closeImageView.setOnClickListener {
            dismiss()
        }

        // Checks run in a fixed order: empty name, then segment, typology and taste, then
        // duplicates. Only the first failure is shown, in a CustomAlertDialog, and this dialog
        // stays open.
        binding.acceptButton.setOnClickListener {
            val productName = binding.productNameEditText.text.toString()
            // Only the empty string is rejected; a name made of spaces passes this test.
            if (productName.isNotEmpty()) {
                if (selectedSegment == null) {
                    CustomAlertDialog(
                        activity,
                        context.getString(R.string.Atencion),
                        context.getString(R.string.validation_select_one_segment)
                    ).show()
                    return@setOnClickListener
                }

                if (selectedTypology == null) {
                    CustomAlertDialog(
                        activity,
                        context.getString(R.string.Atencion),
                        context.getString(R.string.validation_select_one_typology)
                    ).show()
                    return@setOnClickListener
                }

                if (selectedTaste == null) {
                    CustomAlertDialog(
                        activity,
                        context.getString(R.string.Atencion),
                        context.getString(R.string.validation_select_one_taste)
                    ).show()
                    return@setOnClickListener
                }

                // A duplicate needs a name that matches ignoring case and the same typology, taste
                // and segment ids. Example: an existing "Malbec" with typology 3, taste 1 and
                // segment 2 blocks "malbec" with those same ids, but segment 4 lets it through.
                // Sub-typology and age are not compared.
                var productAlreadyExists = false
                for (product in BrochureIntermediateData.instance.getBrandsAndProducts()) {
                    if (product.name.equals(productName, ignoreCase = true)) {
                        // Products without a category are skipped, so they never count as
                        // duplicates.
                        val category = product.category ?: continue
                        // The non-null assertions hold here because each of these three selections
                        // was checked above, and a null one returned early.
                        if (category.typology_id == selectedTypology!!.id &&
                            category.taste_id == selectedTaste!!.id &&
                            category.segment_id == selectedSegment!!.id
                        ) {
                            productAlreadyExists = true
                            CustomAlertDialog(
                                activity,
                                context.getString(R.string.Atencion),
                                context.getString(R.string.validation_product_name_already_exits)
                            ).show()
                            break
                        }
                    }
                }

                if (productAlreadyExists) {
                    return@setOnClickListener
                }

                // An empty description is sent as null rather than an empty string.
                val description = binding.descriptionEditText.text.toString()

                dialogListener.onAcceptButtonClick(
                    selectedTypology!!.id,
                    selectedTaste!!.id,
                    selectedSegment!!.id,
                    selectedSubTypology?.id,
                    selectedAge?.id,
                    productName,
                    if (description.isNotEmpty()) description else null
                )

                // The listener is called before dismiss, so it runs while the dialog is still
                // showing.
                dismiss()
            } else {
                CustomAlertDialog(
                    activity,
                    context.getString(R.string.Atencion),
                    context.getString(R.string.validation_product_name_cannot_be_empty)
                ).show()
            }
        }

        // The window background is made transparent so that only the layout's own background and
        // shape are visible.
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Each label's string resource is used as a format string whose argument is "*", marking the
     * four fields that accept requires. The sub-typology and age labels are left as they are.
     */
    private fun changeRequiredFieldsLabels() {
        mapOf(
            R.string.designation_of_origin to binding.typologyTextView,
            R.string.color to binding.tasteTextView,
            R.string.type to binding.segmentTextView,
            R.string.product_name to binding.productNameTextView
        ).forEach {
            it.value.text = String.format(context.getString(it.key), "*")
        }
    }

    /**
     * The five watchers follow one pattern: show the clear icon only while the field has text,
     * and, unless a list click is filling the field, drop the selection and refilter.
     */
    private fun addSearchFieldsListeners() {
        binding.editTextTypologySearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.imageViewCleanTypologySearch.visibility = if (s != null && s.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }

                // When the flag is true (user typing or the clear icon), the selection is reset
                // before the update method runs, so the list is filtered by the new text. During a
                // list click the flag is false, so the selection survives and the list is not
                // refiltered.
                if (editTextTypologySearchTextChanged) {
                    selectedTypology = null
                    updateRecyclerViewTypologiesData()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.editTextTasteSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.imageViewCleanTasteSearch.visibility = if (s != null && s.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }

                if (editTextTasteSearchTextChanged) {
                    selectedTaste = null
                    updateRecyclerViewTastesData()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.editTextSubTypologySearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.imageViewCleanSubTypologySearch.visibility =
                    if (s != null && s.isNotEmpty()) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }

                if (editTextSubTypologySearchTextChanged) {
                    selectedSubTypology = null
                    updateRecyclerViewSubTypologyData()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.editTextAgeSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.imageViewCleanAgeSearch.visibility = if (s != null && s.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }

                if (editTextAgeSearchTextChanged) {
                    selectedAge = null
                    updateRecyclerViewAgeData()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.editTextSegmentSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.imageViewCleanSegmentSearch.visibility = if (s != null && s.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
                if (editTextSegmentSearchTextChanged) {
                    selectedSegment = null
                    updateRecyclerViewSegmentData()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * The clear icons start hidden to match the empty fields. Clicking one sets empty text, which
     * goes through the watcher with the flag true, so the selection is cleared, the full list
     * comes back and the icon hides again.
     */
    private fun addCleanSearchFieldsListeners() {
        binding.imageViewCleanTypologySearch.apply {
            visibility = View.INVISIBLE
            setOnClickListener {
                binding.editTextTypologySearch.setText("")
            }
        }

        binding.imageViewCleanTasteSearch.apply {
            visibility = View.INVISIBLE
            setOnClickListener {
                binding.editTextTasteSearch.setText("")
            }
        }

        binding.imageViewCleanSubTypologySearch.apply {
            visibility = View.INVISIBLE
            setOnClickListener {
                binding.editTextSubTypologySearch.setText("")
            }
        }

        binding.imageViewCleanAgeSearch.apply {
            visibility = View.INVISIBLE
            setOnClickListener {
                binding.editTextAgeSearch.setText("")
            }
        }

        binding.imageViewCleanSegmentSearch.apply {
            visibility = View.INVISIBLE
            setOnClickListener {
                binding.editTextSegmentSearch.setText("")
            }
        }
    }

    /**
     * Each adapter starts with the full list. A click reports only an id, which is looked up in
     * that same list; an id not found there is ignored and nothing changes.
     */
    private fun initRecyclerViews() {
        binding.recyclerViewTypologies.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this.context)
            adapter = SearchListAdapter(typologies, object : SearchListAdapter.ItemListener {
                override fun onItemClick(id: Int) {
                    typologies.find { it.id == id }?.let {
                        // The selection is assigned before setText, and the flag is off for the
                        // length of that call, because setText fires onTextChanged at once. With
                        // the flag on, the watcher would null the selection just made.
                        selectedTypology = it
                        editTextTypologySearchTextChanged = false
                        binding.editTextTypologySearch.setText(it.name)
                        editTextTypologySearchTextChanged = true
                    }
                }
            })
        }

        binding.recyclerViewTastes.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this.context)
            adapter = SearchListAdapter(tastes, object : SearchListAdapter.ItemListener {
                override fun onItemClick(id: Int) {
                    tastes.find { it.id == id }?.let {
                        selectedTaste = it
                        editTextTasteSearchTextChanged = false
                        binding.editTextTasteSearch.setText(it.name)
                        editTextTasteSearchTextChanged = true
                    }
                }
            })
        }

        binding.recyclerViewSubTypologies.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this.context)
            adapter = SearchListAdapter(
                subTypologies,
                object : SearchListAdapter.ItemListener {
                    override fun onItemClick(id: Int) {
                        subTypologies.find { it.id == id }?.let {
                            selectedSubTypology = it
                            editTextSubTypologySearchTextChanged = false
                            binding.editTextSubTypologySearch.setText(it.name)
                            editTextSubTypologySearchTextChanged = true
                        }
                    }
                })
        }

        binding.recyclerViewAges.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this.context)
            adapter = SearchListAdapter(ages, object : SearchListAdapter.ItemListener {
                override fun onItemClick(id: Int) {
                    ages.find { it.id == id }?.let {
                        selectedAge = it
                        editTextAgeSearchTextChanged = false
                        binding.editTextAgeSearch.setText(it.name)
                        editTextAgeSearchTextChanged = true
                    }
                }
            })
        }

        binding.recyclerViewSegments.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this.context)
            adapter = SearchListAdapter(segments, object : SearchListAdapter.ItemListener {
                override fun onItemClick(id: Int) {
                    segments.find { it.id == id }?.let {
                        selectedSegment = it
                        editTextSegmentSearchTextChanged = false
                        binding.editTextSegmentSearch.setText(it.name)
                        editTextSegmentSearchTextChanged = true
                    }
                }
            })
        }
    }

    /**
     * Gives outside code direct access to the dialog's views.
     */
    fun getBinding(): AlertDialogAddNewBrandBinding {
        return binding
    }

    /**
     * The list is filtered only while there is text and no selection. Example: typing "ros" shows
     * every typology whose name contains "ros" in any case. Empty text, or a selection already
     * made, shows the full list. The unchecked cast relies on the adapter set in
     * initRecyclerViews.
     */
    fun updateRecyclerViewTypologiesData() {
        val searchText = binding.editTextTypologySearch.text.toString()

        val adapter =
            binding.recyclerViewTypologies.adapter as SearchListAdapter<BrandTypology>

        var data = typologies
        if (searchText.isNotEmpty() && selectedTypology == null) {
            data = typologies.filter {
                it.name.contains(searchText, ignoreCase = true)
            }
        }

        adapter.setList(data)
    }

    /**
     * Same rule as the typology update: filter by text contained in the name, ignoring case, only
     * when there is text and no taste is selected.
     */
    fun updateRecyclerViewTastesData() {
        val searchText = binding.editTextTasteSearch.text.toString()

        val adapter =
            binding.recyclerViewTastes.adapter as SearchListAdapter<BrandTaste>

        var data = tastes
        if (searchText.isNotEmpty() && selectedTaste == null) {
            data = tastes.filter {
                it.name.contains(searchText, ignoreCase = true)
            }
        }

        adapter.setList(data)
    }

    /**
     * Same filtering rule for sub-typologies, with selectedSubTypology as the guard against
     * filtering.
     */
    fun updateRecyclerViewSubTypologyData() {
        val searchText = binding.editTextSubTypologySearch.text.toString()

        val adapter =
            binding.recyclerViewSubTypologies.adapter as SearchListAdapter<BrandSubTypology>

        var data = subTypologies
        if (searchText.isNotEmpty() && selectedSubTypology == null) {
            data = subTypologies.filter {
                it.name.contains(searchText, ignoreCase = true)
            }
        }

        adapter.setList(data)
    }

    /**
     * Same filtering rule for ages, with selectedAge as the guard.
     */
    fun updateRecyclerViewAgeData() {
        val searchText = binding.editTextAgeSearch.text.toString()

        val adapter =
            binding.recyclerViewAges.adapter as SearchListAdapter<BrandAge>

        var data = ages
        if (searchText.isNotEmpty() && selectedAge == null) {
            data = ages.filter {
                it.name.contains(searchText, ignoreCase = true)
            }
        }

        adapter.setList(data)
    }

    /**
     * Same filtering rule for segments, with selectedSegment as the guard.
     */
    fun updateRecyclerViewSegmentData() {
        val searchText = binding.editTextSegmentSearch.text.toString()

        val adapter =
            binding.recyclerViewSegments.adapter as SearchListAdapter<BrandSegment>

        var data = segments
        if (searchText.isNotEmpty() && selectedSegment == null) {
            data = segments.filter {
                it.name.contains(searchText, ignoreCase = true)
            }
        }

        adapter.setList(data)
    }

    /**
     * Both the close icon and a successful accept come through here, so the keyboard is hidden,
     * using the product name field, before the window closes.
     */
    override fun dismiss() {
        Keyboard.hide(activity, binding.productNameEditText)
        super.dismiss()
    }

    /**
     * Called once per successful accept. The three required ids are never null; sub-typology and
     * age ids are null when not selected, and description is null when left empty.
     */
    interface DialogListener {
        fun onAcceptButtonClick(
            selectedTypologyId: Int,
            selectedTasteId: Int,
            selectedSegmentId: Int,
            selectedSubTypologyId: Int?,
            selectedAgeId: Int?,
            productName: String,
            description: String?
        )
    }
}
