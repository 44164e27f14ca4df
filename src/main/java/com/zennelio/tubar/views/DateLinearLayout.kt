/*
 * Shows a tappable date text that opens a date picker dialog and reports the chosen date through
 * DateListener. Picking a date writes it as dd/MM/yyyy into the text, parses that text back into
 * value and notifies the listener. The clear icon sets value to null, restores the placeholder and
 * notifies with no argument. The dialog's tag includes this view's id, so the dialog can be found
 * again later. The context must be an AppCompatActivity.
 */
package com.zennelio.tubar.views

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.zennelio.tubar.R
import com.zennelio.tubar.common.Keyboard
import com.zennelio.tubar.databinding.LinearLayoutDateBinding
import com.zennelio.tubar.extensions.twoDigits
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateLinearLayout: LinearLayout {

    var value: Date? = null
    var listener: DateListener? = null
    /**
     * This text is shown whenever the date is cleared, unless a constructor argument replaces it.
     */
    private var placeholder: String = context.getString(R.string.day_month_year)
    /**
     * The binding is inflated as a property initializer, which runs before any secondary
     * constructor body calls initialize, where the binding is used.
     */
    val binding = LinearLayoutDateBinding.inflate(LayoutInflater.from(context), this, true)
    private val dateSetListener = DatePickerDialog.OnDateSetListener { _, y, m, d ->
        val date = String.format("%s/%s/%s", d.twoDigits(), (m + 1).twoDigits(), y.twoDigits())
        binding.dateTextView.text = date

        // value is parsed back from the formatted text, so it holds midnight of the chosen day in
        // the default time zone.
        value = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse(date)
        listener?.onDateChanged(value)
    }

    constructor(context: Context, initialDate: Date? = null, placeholder: String? = null, listener: DateListener? = null)
            : super(context) {
        this.listener = listener
        initialize(initialDate, placeholder)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initialize()
    }

    private fun initialize(initialDate: Date? = null, placeholder: String? = null) {
        // The placeholder argument is stored even with an initial date, so clearing later shows
        // the caller's string.
        if (initialDate != null) {
            if (placeholder != null) this.placeholder = placeholder
            this.value = initialDate
            // When there is an initial date, the displayed text is that date rather than the
            // placeholder.
            binding.dateTextView.text = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(initialDate)
        } else if (placeholder != null) {
            this.placeholder = placeholder
            binding.dateTextView.text = placeholder
        } else binding.dateTextView.text = context.getString(R.string.day_month_year)
        binding.dateTextView.setOnClickListener { openDatePickerDialogFragment() }
        binding.cleanDateImageView.setOnClickListener { cleanDate() }
    }

    private fun openDatePickerDialogFragment() {

        // The cast requires the view to be created with an AppCompatActivity context, and throws
        // otherwise.
        val activity = context as AppCompatActivity
        Keyboard.hide(activity, binding.dateTextView)
        // Without a value, year, month and day are all passed to the dialog as null.
        val instance: Calendar? =
            if (null != value) {
                val aux = Calendar.getInstance()
                aux.timeInMillis = value!!.time
                aux
            } else null

        val year = instance?.get(Calendar.YEAR)
        val month = instance?.get(Calendar.MONTH)
        val day = instance?.get(Calendar.DAY_OF_MONTH)

        val datePickerDialogFragment = DatePickerDialogFragment.newInstance(
            year, month, day, dateSetListener)
        // The tag includes this view's id, so date views with different ids get different tags;
        // onAttachedToWindow looks the dialog up by the same tag.
        datePickerDialogFragment.show(activity.supportFragmentManager, "datePicker$id")
    }

    // A picker restored after the activity was recreated reports to the new view with the same id.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ((context as AppCompatActivity).supportFragmentManager.findFragmentByTag("datePicker$id") as? DatePickerDialogFragment)
            ?.listener = dateSetListener
    }

    private fun cleanDate() {
        value = null
        binding.dateTextView.text = placeholder
        // The listener gets the default null argument, which signals that the date was cleared.
        listener?.onDateChanged()
    }

    interface DateListener {
        /**
         * Receives the newly picked date, or null after clearing.
         */
        fun onDateChanged(date: Date? = null)
    }
}
