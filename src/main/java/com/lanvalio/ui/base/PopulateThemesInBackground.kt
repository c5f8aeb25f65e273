/*
 * Runs MockingManager.populateThemes on the IO dispatcher, keeping that work off the caller's
 * dispatcher while the caller suspends until it finishes.
 */
package com.lanvalio.ui.base

import com.lanvalio.internal.managers.MockingManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PopulateThemesInBackground(): Unit =
        withContext(Dispatchers.IO) {
            MockingManager.populateThemes()
        }
