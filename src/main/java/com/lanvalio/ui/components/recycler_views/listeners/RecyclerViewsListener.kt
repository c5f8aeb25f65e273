/*
 * Declares the callbacks an implementer receives for taps on carousel items and their buttons, on
 * related movies or articles, and on a section's view-all control.
 */
package com.lanvalio.ui.components.recycler_views.listeners

import com.lanvalio.data.models.api.RelatedMovieOrArticle
import com.lanvalio.data.models.carousel_items.BaseItem
import com.lanvalio.data.models.carousel_items.Section

interface RecyclerViewsListener {
    fun onItemClicked(baseItem: BaseItem)
    fun onItemActionButtonClicked(baseItem: BaseItem)

    fun onAddReminderClicked(baseItem: BaseItem)
    fun onAddFavoriteClicked(baseItem: BaseItem)
    fun onAddFollowingClicked(baseItem: BaseItem)
    fun onShareItemClicked(baseItem: BaseItem)

    /**
     * Related entries arrive as RelatedMovieOrArticle rather than BaseItem, so they get their own
     * pair of callbacks.
     */
    fun onRelatedItemClicked(item: RelatedMovieOrArticle)
    fun onRelatedItemActionButtonClicked(baseItem: RelatedMovieOrArticle)

    fun onViewAllClicked(section: Section)
}
