/*
 * Callbacks for events from the related-items list. Item, share, related-item and favorite taps
 * must be implemented, while login, view-all, screen-opening and fetch-completion hooks default to
 * empty bodies, so implementers override only the ones they need.
 */
package com.lanvalio.ui.components.related_items_component.listeners

import com.lanvalio.AppNavigationDirections
import com.lanvalio.data.models.api.RelatedMovieOrArticle
import com.lanvalio.data.models.carousel_items.BaseItem
import com.lanvalio.data.models.carousel_items.Section

interface RelatedListViewListener {

    fun openLoginBottomSheet(action: AppNavigationDirections.ActionGlobalLandingFragment) {}

    fun onAddToFavorite(item: RelatedMovieOrArticle)

    fun onItemClicked(baseItem: BaseItem)

    fun onViewAllClicked(section: Section) {

    }

    fun onOpenFavoritesScreenClicked() {}

    fun onOpenRemindersScreenClicked() {}

    fun onOpenFollowingScreenClicked() {}

    fun onDoneFetchingData() {}

    fun onShareItemClicked(baseItem: BaseItem)

    fun onRelatedItemClicked(item: RelatedMovieOrArticle)
}
