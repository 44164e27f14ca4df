/*
 * Holds mutable form state: two optional dates, an optional logotype kept as a string, a language
 * position starting at 0, and the Int-keyed dynamic-field values the interface requires.
 */
package com.zennelio.tubar.viewmodels.fragments

import androidx.lifecycle.ViewModel
import com.zennelio.tubar.viewmodels.DynamicFieldsViewModel
import java.util.Date

class OrderPromotionFragmentViewModel(override var dynamicFieldsValues: MutableMap<Int, String?> = mutableMapOf()) : ViewModel(), DynamicFieldsViewModel {
    var dateFrom: Date? = null
    var dateTo: Date? = null
    var logotypeAsString: String? = null
    var languagePos: Int = 0
}
