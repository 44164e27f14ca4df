/*
 * After the other-product dialog saves, refreshes the prices screen's list title, its recycler and
 * its summary bar.
 */
package com.zennelio.tubar.fragments

import com.zennelio.tubar.alertdialogs.OtherProductAlertDialog

class OtherProductDialogListener(private val fragment: PricesFragment) : OtherProductAlertDialog.DialogListener {

    override fun onSaveButtonClicked(pos: Int?) {
        val size: Int = fragment.bid.otherProducts.size
        fragment.updateOtherProductsTitle(size)
        // Assumes exactly one product was appended, so it sits at index size - 1.
        fragment.binding.otherProductsRecyclerView.adapter?.notifyItemInserted(size - 1)
        fragment.updateTopSummaryBar()
    }
}
