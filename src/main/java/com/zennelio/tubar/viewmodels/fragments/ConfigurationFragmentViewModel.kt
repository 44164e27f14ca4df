/*
 * An empty view model that declares no state or behaviour of its own.
 */
package com.zennelio.tubar.viewmodels.fragments

import androidx.lifecycle.ViewModel

class ConfigurationFragmentViewModel : ViewModel() {
}
