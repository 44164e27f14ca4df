/*
 * Lists candidate addresses and returns the one the user taps. The list goes straight to
 * SearchMapsAddressListAdapter. Tapping an item reports that address to addressListener and then
 * closes the dialog, while cancel closes it without any callback.
 */
package com.zennelio.tubar.alertdialogs

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennelio.tubar.adapters.SearchMapsAddressListAdapter
import com.zennelio.tubar.databinding.AlertDialogPriceWizardAddressListBinding
import com.zennelio.tubar.model.searchmaps.Address

class PriceWizardAddressListAlertDialog(context: Context, list:  List<Address>?, private val addressListener: AddressListener) : AlertDialog(context) {

    init {
        val binding = AlertDialogPriceWizardAddressListBinding.inflate(LayoutInflater.from(context))
        setView(binding.root)

        binding.cancelButton.setOnClickListener { dismiss() }

        binding.recyclerViewAddressList.apply {
            setHasFixedSize(true)

            layoutManager = LinearLayoutManager(context)

            // The list may be null; it is passed to the adapter as is.
            adapter = SearchMapsAddressListAdapter(list, object : SearchMapsAddressListAdapter.ItemListener {
                override fun onItemClick(address: Address) {
                    addressListener.onAddressSelected(address)
                    dismiss()
                }
            })
        }

        // Clears the default window background, leaving only the layout visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    interface AddressListener {
        fun onAddressSelected(address: Address)
    }

}
