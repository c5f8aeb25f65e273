/*
 * Asks DeeplinksManager to navigate through the given NavigationManager with a fresh no-op
 * DeepLinkCallback, and suspends until that returns.
 */
package com.lanvalio.ui.base

import com.lanvalio.internal.managers.DeeplinksManager
import com.lanvalio.internal.managers.NavigationManager

internal suspend fun NavigateDeepLink(navManager: NavigationManager) {
    DeeplinksManager.navigateToDeepLinkDestination(
        navManager,
        DeepLinkCallback()
    )
}
