/*
 * Stores three selection positions: classification starts at 0, and both brand positions start at
 * -1.
 */
package com.zennelio.tubar.viewmodels.fragments

import androidx.lifecycle.ViewModel

class PromotionGridFragmentViewModel : ViewModel() {

    var selectedClassificationPos: Int = 0
    var selectedMainBrandPos: Int = -1
    var selectedBrandPos: Int = -1

}
