/*
 * A Unit callback that makes its held VideoDetailsFragment refetch when invoked.
 */
package com.lanvalio.ui.video_details

class ManageSubscriptionsRefetch(private val fragment: VideoDetailsFragment) : (Unit) -> Unit {
   override fun invoke(unit: Unit) {
      fragment.refetch()
   }
}
