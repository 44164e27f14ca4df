/*
 * Returns the activity's view-model store whenever invoked, so it can serve as a function-typed
 * store producer.
 */
package com.zennelio.tubar.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override operator fun invoke() = activity.viewModelStore
}
