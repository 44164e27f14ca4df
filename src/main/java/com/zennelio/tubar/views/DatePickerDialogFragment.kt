package com.zennelio.tubar.views

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/**
 * year, month and day are only set through newInstance and kept in the arguments, which outlive a
 * recreation; if any one is null, all three are replaced with today's date. After a recreation the
 * listener is set again by its DateLinearLayout.
 */
class DatePickerDialogFragment : DialogFragment () {

    private var year: Int? = null
    private var month: Int? = null
    private var day: Int? = null
    var listener : DatePickerDialog.OnDateSetListener? = null

    companion object {
        private const val ARG_YEAR = "arg_year"
        private const val ARG_MONTH = "arg_month"
        private const val ARG_DAY = "arg_day"

        fun newInstance(year: Int? = null, month: Int? = null, day: Int? = null, listener: DatePickerDialog.OnDateSetListener): DatePickerDialogFragment {
            return DatePickerDialogFragment().apply {
                arguments = bundleOf(ARG_YEAR to year, ARG_MONTH to month, ARG_DAY to day)
                this.listener = listener
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        requireArguments().apply {
            year = get(ARG_YEAR) as Int?
            month = get(ARG_MONTH) as Int?
            day = get(ARG_DAY) as Int?
        }
        // Fall back to today's date when no complete date was given
        if (year == null || month == null || day == null) {
            // month stays zero-based, as both Calendar.MONTH and DatePickerDialog use it.
            Calendar.getInstance().apply {
                year = get(Calendar.YEAR)
                month = get(Calendar.MONTH)
                day = get(Calendar.DAY_OF_MONTH)
            }
        }

        // These !! cannot throw: either all three were given or all were just filled from the
        // calendar.
        // The listener is read when a date is set, as it may be set again after the dialog is made.
        return DatePickerDialog(requireActivity(), { view, y, m, d -> listener?.onDateSet(view, y, m, d) }, year!!, month!!, day!!)
    }
}
