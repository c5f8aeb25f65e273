/*
 * Holds one on-demand content item as Gson reads it from JSON, each property bound to its JSON key
 * through SerializedName. toVideoContentModel then turns it into the app's VideoContentModel. That
 * step flattens the nested title, prefixes the image path with the API base address, and swaps
 * missing dates for today.
 */
package com.lanvalio.data.models.api

import com.google.gson.annotations.SerializedName
import com.lanvalio.data.models.api.common_models.EpgEvent
import com.lanvalio.data.models.api.common_models.ExpandedTitles
import com.lanvalio.data.models.api.common_models.ImageUrls
import com.lanvalio.data.models.api.common_models.Metadata
import com.lanvalio.data.models.api.common_models.Movie
import com.lanvalio.data.models.api.common_models.Title
import com.lanvalio.data.models.dtos.VideoContentModel
import com.lanvalio.internal.extensions.toApiDate
import com.lanvalio.internal.utilities.Constants
import com.lanvalio.internal.utilities.DateUtilities

/**
 * visibilityDetails and visibilityRights have no SerializedName, so Gson matches them by their
 * Kotlin property names.
 */
data class VodContentResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("assetId")
    val assetId: String,
    @SerializedName("createdDate")
    val createdDate: String?,
    @SerializedName("lastModifiedDate")
    val lastModifiedDate: String?,
    @SerializedName("movie")
    val movie: Movie?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("epgEvent")
    val epgEvent: EpgEvent?,
    @SerializedName("title")
    val title: Title,
    @SerializedName("titles")
    val titles: ExpandedTitles?,
    @SerializedName("posterUrl")
    val posterUrl: String,
    @SerializedName("metadata")
    val metadata: Metadata?,
    @SerializedName("favorite")
    val favorite: Boolean,
    @SerializedName("posterIds")
    val posterIds: VodContentPosterIds,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("imageUrls")
    val imageUrls: ImageUrls,
    @SerializedName("creationDate")
    val creationDate: String,
    @SerializedName("hasNotification")
    val hasNotification: Boolean,
    @SerializedName("type")
    val type: String,
    @SerializedName(
        "detailsUrl"
    ) val detailsUrl: String,
       val visibilityDetails: String,
        val visibilityRights: String,
) {
    /**
     * The image address is plain concatenation: an imageUrl of "a.jpg" becomes BASE_URL directly
     * followed by "a.jpg", with no separator added. The tenth argument is always false, while
     * favorite passes through. contentType is null whenever metadata is absent.
     */
    fun toVideoContentModel(): VideoContentModel {
        // The first twelve arguments are positional, so they must stay in VideoContentModel's
        // constructor order. The rest are named.
        return VideoContentModel(
            id,
            assetId,
            Constants.APIConstants.BASE_URL + imageUrl,
            name,
            movie,
            epgEvent,
            title.title,
            title.titleBrief,
            title.summaryShort,
            false,
            favorite,
            type,
            // Missing or unparsable dates fall back to today
            createdDate = createdDate?.toApiDate() ?: DateUtilities.today(),
            lastModifiedDate = lastModifiedDate?.toApiDate() ?: DateUtilities.today(),
            contentType = metadata?.contentType,
            detailsUrl = detailsUrl,
            visibilityDetails = visibilityDetails,
            visibilityRights = visibilityRights
        )
    }
}
