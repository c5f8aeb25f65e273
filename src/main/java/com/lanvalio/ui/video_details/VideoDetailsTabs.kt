/*
 * Keeps the fragment's related-tabs view in step with the view model's tabs flow, clearing and
 * rebuilding its tabs on every emission.
 */
package com.lanvalio.ui.video_details

import com.lanvalio.data.models.video_details.VodItemDetailsModel
import com.lanvalio.internal.extensions.show
import kotlinx.coroutines.flow.collectLatest

suspend fun VideoDetailsFragment.collectTabs() {
   // collectLatest cancels an unfinished rebuild when a newer item arrives, and this call suspends
   // for as long as the flow is collected.
   viewModel.getTabsStateFlow().collectLatest { item ->
      binding.relatedTabsView.show()
      binding.relatedTabsView.removeAllTabs()

      binding.relatedTabsView.clearFragments()
      // A null item leaves the view shown but empty.
      item?.let {
         // Emitted items must be VodItemDetailsModel, or the cast throws; missing categories
         // become an empty list.
         generateComponentTabs((it as VodItemDetailsModel).title?.categories.orEmpty(), it.refId.toString())
      }
   }
}
