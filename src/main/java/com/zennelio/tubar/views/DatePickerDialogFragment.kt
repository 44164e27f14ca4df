package com.zennelio.tubar.views

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/**
 * year, month and day are only set through newInstance; if any one is null, all three are replaced
 * with today's date.
 */
class DatePickerDialogFragment : DialogFragment () {

    private var year: Int? = null
    private var month: Int? = null
    private var day: Int? = null
    private var listener : DatePickerDialog.OnDateSetListener? = null

    companion object {
        fun newInstance(year: Int? = null, month: Int? = null, day: Int? = null, listener: DatePickerDialog.OnDateSetListener): DatePickerDialogFragment {
            return DatePickerDialogFragment().apply {
                this.year = year
                this.month = month
                this.day = day
                this.listener = listener
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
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
        return DatePickerDialog(requireActivity(), listener, year!!, month!!, day!!)
    }
}
