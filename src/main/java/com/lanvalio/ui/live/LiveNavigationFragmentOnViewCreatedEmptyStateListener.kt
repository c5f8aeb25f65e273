/*
 * Empty-state listener that ignores button clicks, whatever isBackToHome holds, null included.
 */
package com.lanvalio.ui.live

import com.lanvalio.ui.empty_state.EmptyState

class LiveNavigationFragmentOnViewCreatedEmptyStateListener : EmptyState.Listener {

    override fun clickedButton(isBackToHome: Boolean?) {}

}
