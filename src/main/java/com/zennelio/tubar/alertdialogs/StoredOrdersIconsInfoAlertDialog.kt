/*
 * Shows a fixed information layout that closes from its close icon.
 */
package com.zennelio.tubar.alertdialogs

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.zennelio.tubar.databinding.AlertDialogStoredOrdersIconsInfoBinding

open class StoredOrdersIconsInfoAlertDialog(context: Context): AlertDialog(context) {

    init {
        val binding = AlertDialogStoredOrdersIconsInfoBinding.inflate(LayoutInflater.from(context))
        setView(binding.root)

        binding.closeImageView.setOnClickListener {
            dismiss()
        }
        // Clears the default window background, so only the layout is visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

}
