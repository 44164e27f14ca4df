/*
 * Builds, on first access, a sorted list of tutorial types from App.infoApp.manuales with
 * duplicates removed, and keeps a nullable selected position.
 */
package com.zennelio.tubar.viewmodels.fragments

import androidx.lifecycle.ViewModel
import com.zennelio.tubar.common.App

class TutorialsGridFragmentViewModel : ViewModel() {

    val tutorialTypeList: MutableList<String> by lazy {
        App.infoApp.manuales.map { tutorial -> tutorial.type }.distinct().sorted().toMutableList()
    }
    var selectedTypePos: Int? = null

}
