/*
 * Resolves the host activity's ViewModelStore at call time, so ViewModels obtained through it
 * share the activity's scope.
 */
package com.lanvalio.ui.video_details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = fragment.requireActivity()
        return owner.viewModelStore
    }
}
