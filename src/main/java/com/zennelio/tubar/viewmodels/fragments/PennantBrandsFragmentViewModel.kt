/*
 * Keeps an image position that defaults to FRONT, plus a selected PennantBrand style. The init
 * block reads that style once from the BrochureIntermediateData singleton, when the view model is
 * created.
 */
package com.zennelio.tubar.viewmodels.fragments

import androidx.lifecycle.ViewModel
import com.zennelio.tubar.common.ImagePosition
import com.zennelio.tubar.model.BrochureIntermediateData
import com.zennelio.tubar.model.infoapp.PennantBrand

class PennantBrandsFragmentViewModel : ViewModel() {

    var selectedStyle: PennantBrand? = null
    var imagePosition: ImagePosition = ImagePosition.FRONT

    init {

        selectedStyle = BrochureIntermediateData.instance.getSelectedPennantBrandsStyle()

    }
}
