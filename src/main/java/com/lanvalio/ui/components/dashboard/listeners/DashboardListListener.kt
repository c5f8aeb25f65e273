/*
 * Defines the callbacks that dashboard list views use to report user actions to one handler. These
 * actions include item taps, view-more and view-all taps, favorite reordering, sharing and scroll
 * requests. Some methods have empty default bodies, so an implementer only has to override those
 * it handles.
 */
package com.lanvalio.ui.components.dashboard.listeners

import com.lanvalio.data.models.carousel_items.ArticleItem
import com.lanvalio.data.models.carousel_items.BannerItem
import com.lanvalio.data.models.carousel_items.BaseItem
import com.lanvalio.data.models.carousel_items.CategoryItem
import com.lanvalio.data.models.carousel_items.ChannelItem
import com.lanvalio.data.models.carousel_items.Header
import com.lanvalio.data.models.carousel_items.Section
import com.lanvalio.data.models.carousel_items.VideoItem

interface DashboardListListener {
    fun topBlockItemClicked(baseItem: BaseItem)
    fun viewMoreClicked(item: Section)
    /**
     * Has an empty default body, and tag defaults to an empty string with tags defaulting to null,
     * so callers may pass only the header.
     */
    fun viewAllClicked(header: Header, tag: String = "", tags: List<String>? = null) {}
    fun userFavoriteCategoryClicked(categoryItem: CategoryItem){}
    fun reorderFavorites(list: List<Int>)
    fun addTeamsAndLeaguesClicked()
    fun channelItemClicked(channelItem: ChannelItem)
    fun videoItemClicked(videoItem: VideoItem)
    /**
     * Has an empty default body, so implementers that do not support scrolling can ignore the
     * request.
     */
    fun scrollToSectionOfPosition(position: Int) {}
    /**
     * Unlike viewAllClicked, tags has no default here, so every caller must pass it, even if only
     * as null.
     */
    fun categoryItemClicked(categoryItem: CategoryItem, tag: String = "", tags: List<String>?)
    fun itemActionButtonClicked(baseItem: BaseItem)
    fun eventItemClicked(baseItem: BaseItem)
    fun gameItemClicked(baseItem: BaseItem)
    fun articleItemClicked(articleItem: ArticleItem)
    /**
     * Only tags has a default, so chatId and chatName must always be supplied.
     */
    fun fanzoneBannerItemClicked(bannerItem: BannerItem, tags: List<String>? = null, chatId: String, chatName: String)
    fun bannerItemClicked(bannerItem: BannerItem)
    fun shareItemClicked(baseItem: BaseItem)
}
