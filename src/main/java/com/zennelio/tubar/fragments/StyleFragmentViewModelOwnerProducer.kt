/*
 * Wraps an owner-producing lambda as a Function0 that calls it on every invoke.
 */
package com.zennelio.tubar.fragments

import androidx.lifecycle.ViewModelStoreOwner

class StyleFragmentViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner): Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer()
}
