/*
 * Holds a fragment and an address list, and invoking it passes the list to
 * finishGetLocationProcess.
 */
package com.zennelio.tubar.fragments

import android.location.Address

class FinishGetLocationAction(private val fragment: ConfigurationFragment, private val addressList: List<Address>) {

    operator fun invoke() {
        fragment.finishGetLocationProcess(addressList)
    }
}
