/*
 * A Unit callback bound to a VideoDetailsFragment; invoking it navigates through the fragment's
 * navigation manager to the global profile screen.
 */
package com.lanvalio.ui.video_details

import com.lanvalio.AppNavigationDirections

class ManageSubscriptionsProfileNavigationAlt(private val fragment: VideoDetailsFragment) : (Unit) -> Unit {
   override fun invoke(unit: Unit) {
      fragment.navigationManager.navigateToScreen(AppNavigationDirections.actionGlobalProfileFragment())
   }
}
