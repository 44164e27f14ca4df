/*
 * Holds a Profile across configuration changes; it stays null until assigned, so readers must
 * handle null.
 */
package com.zennelio.tubar.viewmodels.activities

import androidx.lifecycle.ViewModel
import com.zennelio.tubar.model.Profile

class ProfileActivityViewModel : ViewModel() {

    var profile: Profile? = null

}
