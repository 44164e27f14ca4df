/*
 * Holds a nullable view binding and a title string, both mutable and assigned from outside.
 */
package com.zennelio.tubar.viewmodels.fragments

import androidx.lifecycle.ViewModel
import com.zennelio.tubar.databinding.FragmentBackToMainBinding

class BackToMainFragmentViewModel : ViewModel() {

    var binding: FragmentBackToMainBinding? = null
    var title: String = ""

}
