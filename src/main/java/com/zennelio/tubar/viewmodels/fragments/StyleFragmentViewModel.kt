/*
 * Holds one mutable image position, starting at ImagePosition.FRONT.
 */
package com.zennelio.tubar.viewmodels.fragments

import androidx.lifecycle.ViewModel
import com.zennelio.tubar.common.ImagePosition

class StyleFragmentViewModel : ViewModel() {

    var imagePosition: ImagePosition = ImagePosition.FRONT
}
