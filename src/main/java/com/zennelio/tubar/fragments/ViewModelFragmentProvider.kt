/*
 * A zero-argument function that always returns the fragment it was built with, usable as an owner
 * producer.
 */
package com.zennelio.tubar.fragments

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ViewModelFragmentProvider(val thisViewModels: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
