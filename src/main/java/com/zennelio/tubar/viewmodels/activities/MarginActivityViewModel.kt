/*
 * Holds the margin screen's sort choice in a ViewModel so it survives configuration changes,
 * defaulting to PVP in descending order.
 */
package com.zennelio.tubar.viewmodels.activities

import androidx.lifecycle.ViewModel
import com.zennelio.tubar.enums.Sort

class MarginActivityViewModel : ViewModel() {

    var sortBy: Sort.By = Sort.By.PVP
    var sortDirection: Sort.Direction = Sort.Direction.DESC

}
