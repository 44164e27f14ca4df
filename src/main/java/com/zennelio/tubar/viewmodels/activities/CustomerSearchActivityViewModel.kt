/*
 * Keeps customer search state in a ViewModel so it survives configuration changes; the province
 * filter starts at 0.
 */
package com.zennelio.tubar.viewmodels.activities

import androidx.lifecycle.ViewModel

class CustomerSearchActivityViewModel : ViewModel() {

    var provinceFilter: Int = 0
    var data: Map<String, String> = mutableMapOf()

}
