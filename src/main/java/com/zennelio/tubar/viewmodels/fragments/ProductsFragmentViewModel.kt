/*
 * Holds a nullable picosEnabled flag that starts as null, distinct from true or false.
 */
package com.zennelio.tubar.viewmodels.fragments

import androidx.lifecycle.ViewModel

class ProductsFragmentViewModel : ViewModel() {
    var picosEnabled: Boolean? = null
}
