/*
 * Shows a capacity picker for one price's brand and format, offering an empty choice followed by
 * every value from the price's minimum to its maximum in centilitres. The picker works on indices
 * into the capacities array. The current capacity is turned into its index when the dialog opens.
 * On accept, the chosen index is turned back into a value, or into null for the empty entry, and
 * the dialog then dismisses itself.
 */
package com.zennelio.tubar.alertdialogs

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.zennelio.tubar.R
import com.zennelio.tubar.databinding.AlertDialogEditCapacityBinding
import com.zennelio.tubar.model.recyclerview.Price

class EditCapacityAlertDialog(context: Context,
                              price: Price,
                              capacity: Int?,
                              private val dialogListener: DialogListener): AlertDialog(context) {

    interface DialogListener {
        fun onAcceptButtonClick(selectedCapacity: Int?)
    }

    init {
        val binding = AlertDialogEditCapacityBinding.inflate(LayoutInflater.from(context))
        setView(binding.root)

        binding.brandAndFormatTextView.text = String.format(context.getString(R.string.brandx_formaty), price.brandName, price.productIcon)

        // First entry (0) stands for no capacity
        val capacities = (listOf(0) + (price.quantity_min..price.quantity_max)).toIntArray()

        // Example: min 33 and max 35 give capacities [0, 33, 34, 35], a picker range of 0..3, and
        // the labels empty, "33 cl", "34 cl" and "35 cl".
        binding.capacitiesNumberPicker.minValue = 0
        binding.capacitiesNumberPicker.maxValue = capacities.size - 1
        binding.capacitiesNumberPicker.displayedValues = capacities.mapIndexed { index, value ->
            return@mapIndexed if (index == 0) context.getString(R.string.empty) else "$value cl"
        }.toTypedArray()
        // A null capacity, or a capacity of 0, opens the picker on the empty entry at index 0.
        binding.capacitiesNumberPicker.value = capacity?.let {
            capacities.indexOf(it)
        } ?: 0

        binding.minCapacityTextView.text = String.format(context.getString(R.string.min_cl), price.quantity_min)
        binding.maxCapacityTextView.text = String.format(context.getString(R.string.max_cl), price.quantity_max)

        binding.closeImageView.setOnClickListener { dismiss() }

        binding.acceptButton.setOnClickListener {
            val selectedCapacityIndex = binding.capacitiesNumberPicker.value
            dialogListener.onAcceptButtonClick(
                selectedCapacity = if (selectedCapacityIndex == 0) null else capacities[selectedCapacityIndex]
            )

            dismiss()
        }

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
