/*
 * A Unit callback holding a VideoDetailsFragment that, when invoked, asks the fragment's
 * navigation manager to open the global profile destination.
 */
package com.lanvalio.ui.video_details

import com.lanvalio.AppNavigationDirections

class ManageSubscriptionsProfileNavigation(private val fragment: VideoDetailsFragment) : (Unit) -> Unit {
   override fun invoke(unit: Unit) {
      fragment.navigationManager.navigateToScreen(AppNavigationDirections.actionGlobalProfileFragment())
   }
}
