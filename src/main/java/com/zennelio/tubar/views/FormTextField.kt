/*
 * Shows a label above an EditText whose input handling is chosen by an attribute type id. For
 * NUMERO, the text is normalised to a comma-decimal form when focus is lost. For ENTERO, input is
 * limited to the number keyboard, and any other type stays free text. When both a view model and a
 * field id are given, a TextWatcher copies every edit into dynamicFieldsValues and is also kept in
 * the view's tag. The starting text comes from that stored entry when present, otherwise from
 * value. Because the watcher is attached before the starting text is set, that initial setText
 * also writes into the view model.
 */
package com.zennelio.tubar.views

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.zennelio.tubar.R
import com.zennelio.tubar.databinding.FormTextFieldBinding
import com.zennelio.tubar.enums.AttributeType
import com.zennelio.tubar.viewmodels.DynamicFieldsViewModel

class FormTextField : LinearLayout {

    // ------------------------------------------------------------------------------------------------------------------------
    // Constructors
    // ------------------------------------------------------------------------------------------------------------------------

    val binding = FormTextFieldBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Programmatic constructor; it passes every argument straight to initialize.
     */
    constructor(
        context: Context,
        label: String = "",
        attributeType: Int = AttributeType.ALFANUMERICO.id,
        maxLength: Int? = null,
        value: String? = null,
        viewModel: DynamicFieldsViewModel? = null,
        fieldId: Int? = null,
    ) : super(context) { initialize(label, attributeType, maxLength, value, viewModel, fieldId) }

    /**
     * Layout-inflation constructors use the defaults, so no watcher is attached and nothing
     * reaches a view model.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {  initialize() }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle){ initialize() }

    // ------------------------------------------------------------------------------------------------------------------------
    // Initiation
    // ------------------------------------------------------------------------------------------------------------------------

    private fun initialize(
        label: String = "",
        attributeType: Int = AttributeType.ALFANUMERICO.id,
        maxLength: Int? = null,
        value: String? = null,
        viewModel: DynamicFieldsViewModel? = null,
        fieldId: Int? = null
    ){
        // Generate id for EditText
        if(viewModel != null && fieldId != null) {
            // Initialize a watcher to hold a reference on it.
            val watcher = object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Runs on every keystroke and also on programmatic setText calls, including
                    // the blur reformatting; a null sequence is stored as an empty string.
                    viewModel.dynamicFieldsValues[fieldId] = s?.toString() ?: ""
                }

                override fun afterTextChanged(s: Editable?) {}
            }
            // Set the id manually before adding it
            binding.fieldEditText.apply {
                // Android saves an EditText's state by view id, so a generated id keeps this
                // instance's state separate from other fields built from the same layout.
                id = generateViewId()
                // Save the watcher in the tag
                setTag(R.id.tag_text_watcher, watcher)
                // Attach the watcher to the editText
                addTextChangedListener(watcher)
            }
        }

        // Assign label
        binding.labelTextView.apply{
            text = label
        }

        // Decimal numbers
        binding.fieldEditText.apply {
            // Example: "3,50" becomes "3.50", parses to 3.5, prints as "3.5" and is shown as
            // "3,5"; text that does not parse, such as "abc", is cleared to "".
            if (attributeType == AttributeType.NUMERO.id) {
                // Normalize the number when the field loses focus
                setOnFocusChangeListener { _, hasFocus ->
                    // Format the number
                    if (!hasFocus) {
                        // Save the current string value
                        val stringValue = binding.fieldEditText.text.toString()
                        // Parse with a dot separator and show it with a comma
                        val newStringValue = stringValue.replace(',', '.').toDoubleOrNull()?.toString()?.replace('.', ',') ?: ""
                        // Assign it
                        binding.fieldEditText.setText(newStringValue)
                    }
                }
            } else if (attributeType == AttributeType.ENTERO.id) {
                // Allow only integers
                inputType = InputType.TYPE_CLASS_NUMBER
            }
        }

        // Set max length for the entered text
        if(maxLength != null)
            // Assigning the array replaces any filters already on the field with this single
            // length limit.
            binding.fieldEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))

        // Set default value if any
        binding.fieldEditText.setText(
            if(viewModel != null && fieldId != null && viewModel.dynamicFieldsValues[fieldId] != null)
                viewModel.dynamicFieldsValues[fieldId]
            else
                value ?: ""
        )
    }

    // ------------------------------------------------------------------------------------------------------------------------
    // Properties
    // ------------------------------------------------------------------------------------------------------------------------

    var value : String
        get() { return binding.fieldEditText.text.toString() }
        set(value) { binding.fieldEditText.setText(value) }
}
