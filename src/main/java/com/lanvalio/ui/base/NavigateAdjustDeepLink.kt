/*
 * Asks DeeplinksManager to navigate through the given NavigationManager, passing a fresh no-op
 * callback from AdjustDeepLinkCallback, and suspends until that returns.
 */
package com.lanvalio.ui.base

import com.lanvalio.internal.managers.DeeplinksManager
import com.lanvalio.internal.managers.NavigationManager

internal suspend fun NavigateAdjustDeepLink(navManager: NavigationManager) {
    DeeplinksManager.navigateToDeepLinkDestination(
        navManager,
        AdjustDeepLinkCallback()
    )
}
