/*
 * Turns one video entry from the carousel API response into a VideoItem that the app can show.
 * Gson fills the declared fields using the SerializedName keys. toItem then combines them with
 * properties inherited from Content, such as targetId, title and contentUrl. Relative paths get
 * APIConstants.BASE_URL put in front of them. The start time comes from eventStartTime, and the
 * end time is worked out from it plus the runtime.
 */
package com.lanvalio.data.models.api.carousel_items

import com.google.gson.annotations.SerializedName
import com.lanvalio.data.models.api.common_models.ImageUrls
import com.lanvalio.data.models.api.common_models.MiniTitles
import com.lanvalio.data.models.api.video_details.vod_item.VodAssetCategory
import com.lanvalio.data.models.carousel_items.BaseItem
import com.lanvalio.data.models.carousel_items.VideoItem
import com.lanvalio.internal.extensions.toApiDate
import com.lanvalio.internal.utilities.Constants.APIConstants
import com.lanvalio.internal.utilities.DateUtilities
import java.util.Calendar
import kotlinx.serialization.Serializable

/**
 * Only price, runTimeInSeconds, subTitle and the two visibility fields have non-null types. Every
 * other field may be missing from the JSON.
 */
@Serializable
data class VideoResponseModel(
    @SerializedName("contentType") val contentType: String?,
    @SerializedName("eventStartTime") val eventStartTime: String?,
    @SerializedName("imageUrls") val imageUrls: ImageUrls?,
    @SerializedName("playStatus") val playStatus: String?,
    @SerializedName("position") val position: Int?,
    @SerializedName("price") val price: Double,
    @SerializedName("runTimeInSeconds") val runTimeInSeconds: Int,
    @SerializedName("subTitle") val subTitle: String,
    @SerializedName("subTitles") val subTitles: MiniTitles?,
    @SerializedName("visibilityDetails") val visibilityDetails: String,
    @SerializedName("visibilityRights") val visibilityRights: String,
    @SerializedName("vodCategories") val vodCategories: List<VodAssetCategory>?,
    @SerializedName("channelId") val channelId: Int?,
    @SerializedName("epgEventId") val epgEventId: Int?,
    @SerializedName("epgEventState") val epgEventState: String?,
    @SerializedName("epgEventUrl") val epgEventUrl: String?,
    @SerializedName("unpublishOn") val unpublishOn: String?,
) : Content() {

    override fun toItem(): BaseItem {
        // If there is no eventStartTime, or toApiDate gives null, the start falls back to
        // DateUtilities.today().
        val startDate = eventStartTime?.toApiDate() ?: DateUtilities.today()
        // The runtime is added in Calendar.SECOND units. For example, a start of 20:00 with
        // runTimeInSeconds 5400 should end at 21:30.
        val endDate = DateUtilities.dateByAdding(
            Calendar.SECOND, runTimeInSeconds, startDate
        )

        // channelLogoUrl and imageUrlVideo are both built from the same imageUrl.
        return VideoItem(
            idVideo = targetId,
            sourceCarouselIdVideo = sourceCarouselId,
            contentUrlVideo = APIConstants.BASE_URL + contentUrl,
            detailsUrlVideo = APIConstants.BASE_URL + detailsUrl,
            titleVideo = title,
            favoriteVideo = favorite,
            hasNotificationVideo = hasNotification,
            hasNpvrVideo = hasNpvr,
            channelLogoUrl = APIConstants.BASE_URL + imageUrl,
            imageUrlVideo = APIConstants.BASE_URL + imageUrl,
            titlesVideo = titles,
            summaryShortVideo = summaryShort,
            summaryShortsVideo = summaryShorts,
            eventStartDate = startDate,
            eventEndDate = endDate,
            name = name,
            contentType = contentType.orEmpty(),
            vodCategories = vodCategories,
            position = position,
            imageUrls = imageUrls?.appendedWithBaseUrl(),
            price = price,
            playStatus = playStatus,
            subTitle = subTitles?.localizedTitle?.ifEmpty {
                // An empty localized subtitle is turned into null here, so the elvis falls back to
                // the plain subTitle. analyticsTitle always gets the plain subTitle.
                null
            } ?: subTitle,
            analyticsTitle = subTitle,
            visibilityDetails = visibilityDetails,
            visibilityRights = visibilityRights,
            summaryShort = summaryShorts?.localizedTitle?.ifEmpty {
                // Same fallback for the summary: an empty or missing localized summaryShorts title
                // leaves summaryShort in use.
                null
            } ?: summaryShort,
            epgEventUrl = epgEventUrl,
            epgEventState = epgEventState,
            channelId = channelId,
            epgEventId = epgEventId,
            unpublishOn = unpublishOn,
        )
    }
}
