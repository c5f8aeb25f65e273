/*
 * A Unit callback that, on each invocation, navigates the held VideoDetailsFragment to the global
 * reminders destination via its navigation manager.
 */
package com.lanvalio.ui.video_details

import com.lanvalio.AppNavigationDirections

class ManageSubscriptionsRemindersNavigationAlt2(private val fragment: VideoDetailsFragment) : (Unit) -> Unit {
   override fun invoke(unit: Unit) {
      fragment.navigationManager.navigateToScreen(AppNavigationDirections.actionGlobalRemindersFragment())
   }
}
