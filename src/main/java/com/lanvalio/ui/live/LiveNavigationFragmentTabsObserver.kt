/*
 * Collects the view model's tab state and rebuilds the related tabs view for each non-null value;
 * being suspending, it must run in a coroutine.
 */
package com.lanvalio.ui.live

import com.lanvalio.internal.extensions.show
import kotlinx.coroutines.flow.collectLatest

internal suspend fun LiveNavigationFragment.observeTabs() {
    viewModel.tabsStateFlow.collectLatest {
        // Null values are skipped, leaving the current tabs untouched.
        if (it != null) {
            binding.relatedTabsView.show()
            // Old tabs and their fragments are cleared first so that new tabs are not appended to
            // stale ones.
            binding.relatedTabsView.removeAllTabs()
            binding.relatedTabsView.clearFragments()
            generateComponentTabs(it.data)
        }
    }
}
