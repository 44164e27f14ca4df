/*
 * Stores the selected order type and state ids in a ViewModel so the selection survives
 * configuration changes.
 */
package com.zennelio.tubar.viewmodels.activities

import androidx.lifecycle.ViewModel

class OrdersActivityViewModel : ViewModel() {

    /**
     * -1: no selection
     */
    var selectedOrderTypeId: Int = -1

    /**
     * -1: no selection
     */
    var selectedOrderStateId: Int = -1

}
