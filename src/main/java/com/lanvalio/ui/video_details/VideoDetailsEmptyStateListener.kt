/*
 * An EmptyState listener whose button-click callback ignores its flag entirely.
 */
package com.lanvalio.ui.video_details

import com.lanvalio.ui.empty_state.EmptyState

class VideoDetailsEmptyStateListener : EmptyState.Listener {
   override fun clickedButton(isBackToHome: Boolean?) {}

}
