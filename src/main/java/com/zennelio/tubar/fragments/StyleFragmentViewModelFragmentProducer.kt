/*
 * Function0 that always returns the fragment it was built with.
 */
package com.zennelio.tubar.fragments

import androidx.fragment.app.Fragment

class StyleFragmentViewModelFragmentProducer(private val fragment: Fragment): Function0<Fragment> {
    override fun invoke() = fragment
}
