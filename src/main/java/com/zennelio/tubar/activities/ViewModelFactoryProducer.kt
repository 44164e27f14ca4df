/*
 * Hands out the activity's default view-model factory on each call, as a function-typed producer
 * for view-model lookups.
 */
package com.zennelio.tubar.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
