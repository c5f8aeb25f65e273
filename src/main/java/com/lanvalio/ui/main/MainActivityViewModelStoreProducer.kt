/*
 * Returns the activity's view model store, reading it when invoked rather than capturing it at
 * construction.
 */
package com.lanvalio.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class MainActivityViewModelStoreProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
