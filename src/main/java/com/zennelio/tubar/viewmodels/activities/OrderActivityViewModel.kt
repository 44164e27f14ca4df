/*
 * Keeps order screen state across configuration changes: the shown fragments, search text, a
 * number picker value and an upload menu message flag that starts true.
 */
package com.zennelio.tubar.viewmodels.activities

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.zennelio.tubar.enums.OrderFragment
import com.zennelio.tubar.fragments.BackToMainFragment

class OrderActivityViewModel  : ViewModel() {

    /**
     * These three lateinit fields throw UninitializedPropertyAccessException if read before they
     * are assigned.
     */
    lateinit var currentFragment: Fragment
    lateinit var currentOrderFragment: OrderFragment
    lateinit var backToMainFragment: BackToMainFragment
    var showUploadMenuMessage: Boolean = true
    var editTextProductSearchText: String = ""
    var brandPropertiesNumberPickerValue: Int = 0

}
