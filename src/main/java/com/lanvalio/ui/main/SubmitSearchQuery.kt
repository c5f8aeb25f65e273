/*
 * Handles a submitted search by clearing focus from the search view. Non-empty text is also saved
 * as a recent search and opens the search screen with that text.
 */
package com.lanvalio.ui.main

import com.lanvalio.AppNavigationDirections
import com.lanvalio.internal.extensions.fastLog

internal suspend fun MainActivity.submitSearchQuery(query: String?) {
    fastLog("onQueryTextSubmit $query")
    binding.searchView.clearFocus()


    // A null or empty query stops after the focus is cleared, so nothing is saved and no
    // navigation happens.
    if (query.isNullOrEmpty()) {
        // Nothing to search for
    } else {
        addToRecentSearchesIfNew(query)
        val action = AppNavigationDirections.actionGlobalNewSearchFragment(query)
        action.setSearchQuery(query)
        navigationManager.navigateToScreen(action)
    }
}
