/*
 * Gson-mapped article details from the API that keep raw fields private and expose display-ready
 * values through computed getters. Relative URLs become absolute by prefixing the shared base URL.
 * Title and body prefer the localized expanded titles over the plain title, and the author is read
 * from the serialized "directors" list. Each getter recomputes on every access, so nothing is
 * cached.
 */
package com.lanvalio.data.models.api

import com.google.gson.annotations.SerializedName
import com.lanvalio.data.models.api.common_models.ExpandedTitles
import com.lanvalio.data.models.api.common_models.MiniTitles
import com.lanvalio.data.models.api.common_models.Title
import com.lanvalio.data.models.api.video_details.vod_item.VodAssetCategory
import com.lanvalio.internal.utilities.Constants
import com.lanvalio.internal.utilities.DateUtilities

data class ArticleDetailsResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("assetId")
    val assetId: String?,
    @SerializedName("posterUrl")
    private val posterUrl: String?,
    @SerializedName("title")
    private val articleDetailsTitle: Title?,
    @SerializedName("titles")
    private val articleDetailsTitles: ExpandedTitles?,
    @SerializedName("createdDate")
    private val createDate: String?,
    @SerializedName("creationDate")
    val creationDate: String,
    @SerializedName("relatedContentUrls")
    private val relatedContentUrls: List<String>? = null,
    @SerializedName("directors")
    private val authors: List<MiniTitles>? = null,
    @SerializedName("cast")
    val cast: List<Cast>? = null,
    @SerializedName("vodAssetCategories")
    val vodAssetCategories: List<VodAssetCategory>? = null,
    @SerializedName("favorite")
    val isFavorite: Boolean? = false
) {
    // First related content URL, prefixed with the base URL
    val relatedContentUrl: String? get() {
        // getOrNull(0) yields null for an empty list, so the result is null whether the list is
        // absent or empty.
        return relatedContentUrls?.getOrNull(0)?.let {
            Constants.APIConstants.BASE_URL + it
        }
    }

    val fullPosterUrl: String get() {
        return Constants.APIConstants.BASE_URL + posterUrl
    }

    /**
     * Prefixes every related URL; null only when the list itself is absent.
     */
    val fullRelatedContentUrls: List<String>? get() {
        return relatedContentUrls?.map {
            Constants.APIConstants.BASE_URL + it
        }
    }

    /**
     * Falls back to the plain title when the expanded titles, their localized entry or its title
     * is null.
     */
    val title: String? get() {
        return articleDetailsTitles?.localizedTitle?.title ?: articleDetailsTitle?.title
    }
    val body: String? get() {
        return articleDetailsTitles?.localizedTitle?.summaryLong ?: articleDetailsTitle?.summaryLong
    }

    /**
     * Returns "" when the list is absent or empty, or when its first entry has no localized title.
     */
    val authorName: String get() {
       return authors?.getOrNull(0)?.localizedTitle ?: ""
    }


    /**
     * Formats createdDate, not creationDate, and returns "" when it is absent.
     */
    val publishDate: String get() {
        return createDate?.let {
            DateUtilities.getPostedOnDate(it)
        } ?: ""
    }
}
