/*
 * Turns a tap on an item's action button into a view-model call, choosing between the reminder and
 * favorite toggles from the item's own type and current flags.
 */
package com.lanvalio.ui.components.related_items_component

import com.lanvalio.data.models.carousel_items.BaseItem
import com.lanvalio.data.models.carousel_items.VideoItem
import com.lanvalio.internal.utilities.VideoItemType

internal class ItemActionButtonClickAction constructor(val baseItem: BaseItem, view: RelatedListView) :
    Function0<Unit> {
    val view: RelatedListView =
        view
    override fun invoke() {
        // Upcoming videos toggle a reminder; everything else toggles a favorite
        if (this.baseItem is VideoItem && this.baseItem.videoType == VideoItemType.FUTURE) {
            // The current flag picks the direction, so each tap flips the state; when the view has
            // no view model, every call is skipped by the null-safe access.
            if (this.baseItem.hasNotification) {
                this.view.viewModel?.removeFromReminders(this.baseItem)
            } else {
                this.view.viewModel?.addToReminders(this.baseItem)
            }
        } else {
            if (this.baseItem.favorite) {
                this.view.viewModel?.removeFromFavorites(this.baseItem)
            } else {
                this.view.viewModel?.addToFavorites(this.baseItem)
            }
        }
    }
}
