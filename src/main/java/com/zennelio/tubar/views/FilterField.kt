/*
 * A text filter that asks its FilterFieldListener to refresh a list when the user leaves the
 * field, presses Enter or taps the clear icon. The text lives in the EditText and is read and
 * written through value, which also shows the clear icon only for non-empty text. lastRequestValue
 * holds the text last reported, so triggers with unchanged text are dropped. Every constructor
 * calls initialize to wire the listeners.
 */
package com.zennelio.tubar.views

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zennelio.tubar.databinding.FilterFieldBinding

open class FilterField : LinearLayout {

    private lateinit var listener: FilterFieldListener
    val binding: FilterFieldBinding
    private var initializing: Boolean = true

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = FilterFieldBinding.inflate(LayoutInflater.from(context), this, true)
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        binding = FilterFieldBinding.inflate(LayoutInflater.from(context), this, true)
        initialize()
    }

    constructor(context: Context, label: String? = null, value: String = "", inputType: Int = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES, listener: FilterFieldListener) : super(context) {
        binding = FilterFieldBinding.inflate(LayoutInflater.from(context), this, true)
        this@FilterField.listener = listener
        initialize(label, value, inputType)
    }

    protected fun initialize(label: String? = null, value: String = "", inputType: Int = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES) {

        // Seeding this with the starting text means that leaving the field before any edit does
        // not notify the listener.
        lastRequestValue = value

        binding.filterLabelTextView.apply {
            if (label != null) {
                this.text = label
                this.visibility = View.VISIBLE
            } else {
                this.text = ""
                this.visibility = View.GONE
            }
        }

        binding.filterEditText.apply {
            this.inputType = inputType
        }

        this.value = value

        // Inside the apply blocks below, this is the EditText, so the field itself is captured
        // here.
        val filterField = this
        binding.filterEditText.apply {
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus && !(filterField.initializing)) {
                    filterField.updateList()
                }
            }
            // Every key event refreshes the clear icon from the text at that moment. Enter on
            // release always forces a refresh and consumes the event, while other keys pass
            // through.
            setOnKeyListener { _, keyCode, event ->
                filterField.binding.filterCleanImageView.visibility = if (text.toString().isEmpty()) View.GONE else View.VISIBLE
                if ((event.action == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // Force the update even if the text has not changed
                    filterField.lastRequestValue = null
                    filterField.updateList()
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
        }

        binding.filterCleanImageView.visibility = if (binding.filterEditText.text.toString().isEmpty()) View.GONE else View.VISIBLE
        binding.filterCleanImageView.setOnClickListener {
            filterField.value = ""

            // This notifies only if the last reported text was not already empty.
            filterField.updateList()
        }

        // From here on, losing focus may trigger updateList.
        initializing = false
    }

    private var lastRequestValue: String? = ""

    private fun updateList() {
        val value = this@FilterField.value
        // Example: if "ab" was last reported and the text is now "abc", the listener is called and
        // "abc" is stored. A second call with "abc" does nothing until the text changes or Enter
        // resets the stored value to null.
        if (lastRequestValue != value) {
            lastRequestValue = value
            listener.updateList()
        }
    }

    interface FilterFieldListener {
        fun updateList()
    }

    var value: String = ""
        get() {
            // The getter reads the live EditText, so it sees text the user typed without the
            // setter being used.
            field = binding.filterEditText.text.toString()
            return field
        }
        set(value) {
            binding.filterEditText.setText(value)

            binding.filterCleanImageView.visibility = if (value.isEmpty()) View.GONE else View.VISIBLE

            field = value
        }

}
