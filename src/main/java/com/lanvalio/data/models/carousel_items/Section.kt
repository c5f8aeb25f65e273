/*
 * Holds one carousel section: its ids, titles, items, tag data, and the flags and header built
 * from them. The flag getters read the `tags` list or the single `tag` string, and `isHidden`
 * starts from `tags.hideCarousel()` when tags exist. Equality compares `carouselId` and `items`,
 * and compares `id` only when neither side's `contentSize` is the shimmer value.
 */
package com.lanvalio.data.models.carousel_items

import com.lanvalio.data.models.api.common_models.MiniTitles
import com.lanvalio.internal.extensions.hideCarousel
import com.lanvalio.internal.utilities.ItemModelType

data class Section(
    val id: Int = 0,
    val carouselId: Int = 0,
    val name: String? = null,
    val title: String = "",
    val titles: MiniTitles?,
    val contentSize: String = "",
    val tag: String? = "",
    val tags: List<String>? = null,
    val detailsUrl: String = "",
    var items: List<BaseItem> = emptyList(),
    var isHidden: Boolean = if (tags != null) tags.hideCarousel() else false,
    var subSections: MutableList<Section>? = null
) {

    /**
     * `&&` binds tighter than `||`, so each flag is true when `tags` holds the marker or `tag`
     * equals it; a null `tags` falls through to the `tag` check.
     */
    val isStatisticsCarousel: Boolean get() = tags != null && tags.contains("IS_STATISTICS_CAROUSEL") || tag == "IS_STATISTICS_CAROUSEL"
    val isGamesCarousel: Boolean get() = tags != null && tags.contains(ItemModelType.GAMES.value)
    val isUserFavoriteCategoriesCarousel: Boolean
        get() = tags != null && tags.contains(ItemModelType.USER_FAVORITE_CATEGORIES.value) || tag == ItemModelType.USER_FAVORITE_CATEGORIES.value
    val isUserFavoriteCategoryItemsCarousel: Boolean
        get() = tags != null && tags.contains(ItemModelType.USER_FAVORITE_CATEGORY_ITEMS.value) || tag == ItemModelType.USER_FAVORITE_CATEGORY_ITEMS.value
    val isAdvertisementTag: Boolean get() = tags != null && tags.contains("IS_ADVERTISEMENT") || tag == "IS_ADVERTISEMENT"

    /**
     * A favorite-categories carousel counts as showable even with an empty `items` list.
     */
    val isNotEmptyOrUserFavoriteCategory: Boolean get() = isUserFavoriteCategoriesCarousel || items.isNotEmpty()
    /**
     * Returns the first `tags` entry containing "REFRESH_" in any case, otherwise `tag` if it
     * matches, otherwise null; for example, tags ["a", "refresh_home"] gives "refresh_home".
     */
    val refreshTag: String? get() {
        return tags?.firstOrNull { it.contains("REFRESH_", true) }
                ?: tag.takeIf { it?.contains("REFRESH_", true) == true }
    }

    fun toHeader() = Header(
        carouselId,
        title,
        titles,
        contentSize,
        detailsUrl
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Section
        // The `id` comparison is skipped when either side is a shimmer. A placeholder with id 0
        // therefore equals a loaded section that has the same `carouselId` and `items`.
        if (
            contentSize != ItemModelType.SHIMMER.value &&
            other.contentSize != ItemModelType.SHIMMER.value &&
            id != other.id
        ) return false

        if (carouselId != other.carouselId) return false
        if (items != other.items) return false

        return true
    }

    /**
     * Mixes `id`, `carouselId` and `items` with the usual multiplier 31.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + carouselId
        result = 31 * result + items.hashCode()
        return result
    }

}
