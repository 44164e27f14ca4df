/*
 * A FilterField that also copies its text into a CustomerSearchActivityViewModel's data under a
 * given tag as the user types. The full constructor gives the EditText a generated view id and the
 * tag, attaches a TextWatcher and then reruns the base setup. The attribute constructors only run
 * the base setup and attach no watcher.
 */
package com.zennelio.tubar.views

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.lifecycle.ViewModel
import com.zennelio.tubar.R
import com.zennelio.tubar.viewmodels.activities.CustomerSearchActivityViewModel

class FilterFieldBinding : FilterField {

    private var viewModel: ViewModel? = null

    constructor(context: Context, label: String? = null, value: String = "", viewModel: CustomerSearchActivityViewModel, fieldTag: String, inputType: Int = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES, listener: FilterFieldListener)
            : super(context, label, value, inputType, listener) {
        initialize(label, value, viewModel, fieldTag, inputType)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initialize()
    }

    private fun initialize(label: String?, value: String, viewModel: CustomerSearchActivityViewModel, fieldTag: String, inputType: Int) {
        binding.filterEditText.apply {
            // generateViewId gives each field built in code its own id.
            id = generateViewId()
            tag = fieldTag
        }

        this@FilterFieldBinding.viewModel = viewModel

        // Mirror every text change into the view model's data under this field's tag
        val textWatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The watcher is attached before super.initialize sets value, so the starting text
                // is recorded too. A null sequence is stored as an empty string.
                viewModel.data += fieldTag to (s?.toString() ?: "")
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        }
            // The watcher is kept on the EditText under tag_text_watcher so it can be looked up
            // from the view later.
            binding.filterEditText.setTag(R.id.tag_text_watcher, textWatcher)
            binding.filterEditText.addTextChangedListener(textWatcher)

        super.initialize(label, value, inputType)
    }

}
