/*
 * Shows a label above a wheel picker whose entries come from a list of ListItem objects, each
 * pairing a display string with a value of type T. The picker itself only holds an index into that
 * list, and the private pos, value and displayedValue all read or write that index. initialize
 * stores the list, optional view model, field id and listener, then sets up the picker range, the
 * strings it shows, its starting index and its change callback. When both a view model and a field
 * id are given, the selected index is saved as a string in dynamicFieldsValues on every change and
 * read back on initialize, ahead of any passed value.
 */
package com.zennelio.tubar.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.NumberPicker

import com.zennelio.tubar.databinding.FormListFieldBinding
import com.zennelio.tubar.viewmodels.DynamicFieldsViewModel

class FormListField<T> : LinearLayout {

    // ------------------------------------------------------------------------------------------------------
    // Constructors
    // ------------------------------------------------------------------------------------------------------

    val binding = FormListFieldBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Programmatic constructor; it goes through init, which takes no listener, so a change
     * listener can only be attached by calling initialize again.
     */
    constructor(
        context: Context,
        label: String = "",
        values: List<ListItem<T>> = emptyList(),
        value: T? = null,
        bordered: Boolean = true,
        viewModel: DynamicFieldsViewModel? = null,
        fieldId: Int? = null,
    ) : super(context) { init(label, values, value, bordered, viewModel, fieldId) }

    /**
     * Layout-inflation constructors use the defaults: the label is hidden and the empty list
     * leaves the picker unconfigured until initialize is called with items.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {  init() }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle) {  init() }

    private fun init(
        label: String = "",
        values: List<ListItem<T>> = emptyList(),
        value: T? = null,
        bordered: Boolean = true,
        viewModel: DynamicFieldsViewModel? = null,
        fieldId: Int? = null,
    ) {
        initialize(label, values, value, bordered, viewModel, fieldId)
    }

    // ------------------------------------------------------------------------------------------------------
    // Initiation
    // ------------------------------------------------------------------------------------------------------

    fun initialize(
        label: String = "",
        values: List<ListItem<T>> = emptyList(),
        value: T? = null,
        bordered: Boolean = true,
        viewModel: DynamicFieldsViewModel? = null,
        fieldId: Int? = null,
        listener: OnValueChangeListener<T>? = null,
    ) {

        // The list must be stored before the picker block, because the value setter used during
        // restore searches this.values.
        this.values = values
        this.viewModel = viewModel
        this.fieldId = fieldId
        this.onValueChangeListener = listener

        // Layout
        if (!bordered) {
            // Resource id 0 removes the container background, so the field is drawn without its
            // border.
            binding.fieldContainerLinearLayout.setBackgroundResource(0)
            // The cast expects the picker to sit in a LinearLayout; setMargins takes pixels, so
            // the top offset is 10 px on every screen density.
            binding.fieldCustomNumberPicker.layoutParams = (binding.fieldCustomNumberPicker.layoutParams as LinearLayout.LayoutParams).apply{
                setMargins(0,10,0,0)
            }
        }

        // Label
        binding.labelTextView.apply {
            // GONE rather than INVISIBLE, so an empty label takes no vertical space.
            visibility = if (label.isEmpty()) View.GONE else View.VISIBLE
            text = label
        }

        // Number picker
        if (values.isNotEmpty()) {
            binding.fieldCustomNumberPicker.apply {
                minValue = 0
                // Indices run from 0 to size - 1; three items give a range of 0..2, which matches
                // the length of displayedValues.
                maxValue = values.size - 1
                // Here we can pass any array of string to display on picker
                // Numbers, Months, Ect
                wrapSelectorWheel = true
                displayedValues = values.map { it.display }.toTypedArray()
                // Restore UI state from the saved state since it might not be draw, notified
                // with the UI field value change.
                when{
                    // Priority is the saved index, then the passed value, then the first item; the
                    // saved string must parse as an Int, or toInt throws.
                    viewModel != null && fieldId != null && viewModel.dynamicFieldsValues[fieldId] != null
                        ->{ this@FormListField.pos = viewModel.dynamicFieldsValues[fieldId]!!.toInt() }
                    value != null -> { this@FormListField.value = value}
                    else -> { this@FormListField.pos = 0 }
                }
                // Listener,
                setOnValueChangedListener { picker, oldPos, newPos ->
                    // Update the view model field value
                    if(viewModel != null && fieldId != null){
                        // The index is stored rather than the T value, which is why the restore
                        // branch above parses it back with toInt.
                        viewModel.dynamicFieldsValues[fieldId] = newPos.toString()
                    }
                    // Invoke field value change listener
                    this@FormListField.onValueChangeListener?.onValueChange(picker, oldPos, newPos, values[oldPos].value, values[newPos].value)
                }
            }
        }
    }

    // ------------------------------------------------------------------------------------------------------
    // Properties
    // ------------------------------------------------------------------------------------------------------

    private var fieldId: Int? = null
    private var viewModel: DynamicFieldsViewModel? = null

    /**
     * Readable from outside, but only initialize replaces it.
     */
    var values: List<ListItem<T>> = emptyList()
        private set

    private var onValueChangeListener: OnValueChangeListener<T>? = null

    // ------------------------------------------------------------------------------------------------------
    // Listeners
    // ------------------------------------------------------------------------------------------------------

    interface OnValueChangeListener<T> {
        /**
         * oldVal and newVal are the values of the list entries at oldPos and newPos.
         */
        fun onValueChange(picker: NumberPicker, oldPos: Int, newPos: Int, oldVal: T, newVal: T)
    }

    /**
     * Overwrites all four margins of the inner container and forces it to full width; without
     * LinearLayout params, new ones with wrap-content height are created.
     */
    fun setLayoutMargins(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0){
        // Ensure the layoutParams is already a LayoutParams object and modify it
        val params = (binding.fieldContainerLinearLayout.layoutParams as? LayoutParams) ?: LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        params.width = LayoutParams.MATCH_PARENT
        params.setMargins(left, top, right, bottom)
        // Assign the LayoutParams back to the view
        binding.fieldContainerLinearLayout.layoutParams = params
    }

    // ------------------------------------------------------------------------------------------------------
    // Behavior
    // ------------------------------------------------------------------------------------------------------

    private var pos: Int
        get() { return binding.fieldCustomNumberPicker.value }
        set(value) { binding.fieldCustomNumberPicker.value = value }

    /**
     * Returns null when the list is empty; otherwise returns the value at the picker's current
     * index.
     */
    var value: T?
        get() { return if (values.isNotEmpty()) values[pos].value else null }
        set(newValue) {
            // Matches with ==, so if two items share a value, the first one is selected.
            pos = values.indexOfFirst{ it.value == newValue }
        }

    /**
     * An empty list gives an empty string instead of indexing into nothing.
     */
    val displayedValue: String
        get() { return if (values.isNotEmpty()) values[pos].display else "" }
}
