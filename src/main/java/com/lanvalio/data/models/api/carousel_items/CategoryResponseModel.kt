/*
 * Holds a category entry from a carousel API response and turns it into a CategoryItem, copying
 * the fields inherited from Content and prefixing its relative URLs with the base URL.
 */
package com.lanvalio.data.models.api.carousel_items

import com.google.gson.annotations.SerializedName
import com.lanvalio.data.models.api.common_models.ImageUrls
import com.lanvalio.data.models.carousel_items.BaseItem
import com.lanvalio.data.models.carousel_items.CategoryItem
import com.lanvalio.internal.utilities.Constants
import kotlinx.serialization.Serializable

/**
 * Adds the two category-only fields, both nullable when the response omits them.
 */
@Serializable
class CategoryResponseModel(
    @SerializedName("parentIds")
    val parentIds: List<Int>?,
    @SerializedName("imageUrls")
    val imageUrls: ImageUrls?

): Content() {
    override fun toItem(): BaseItem {
        // The three URLs are joined to the base URL by string concatenation with no separator
        // added; imageUrls stays null when absent.
        return CategoryItem(
            idCategory = targetId,
            sourceCarouselIdCategory = sourceCarouselId,
            titleCategory = title,
            titlesCategory = titles,
            contentUrlCategory = Constants.APIConstants.BASE_URL + contentUrl,
            detailsUrlCategory = Constants.APIConstants.BASE_URL + detailsUrl,
            favoriteCategory = favorite,
            hasNotificationCategory = hasNotification,
            hasNpvrCategory = hasNpvr,
            imageUrlCategory = Constants.APIConstants.BASE_URL + imageUrl,
            parentIds = parentIds,
            imageUrls = imageUrls?.appendedWithBaseUrl(),
            name = name
        )
    }
}
