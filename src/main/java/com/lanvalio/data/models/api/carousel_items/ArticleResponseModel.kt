/*
 * Converts one article entry from the API carousel into an ArticleItem for the app layer. toItem
 * combines this class's own fields with those it inherits from Content. It works out the event
 * window from the start time plus the run time, and picks localized texts over plain ones when
 * they are present.
 */
package com.lanvalio.data.models.api.carousel_items

import com.google.gson.annotations.SerializedName
import com.lanvalio.data.models.api.common_models.ImageUrls
import com.lanvalio.data.models.api.common_models.MiniTitles
import com.lanvalio.data.models.api.video_details.vod_item.VodAssetCategory
import com.lanvalio.data.models.carousel_items.ArticleItem
import com.lanvalio.data.models.carousel_items.BaseItem
import com.lanvalio.internal.extensions.toApiDate
import com.lanvalio.internal.utilities.Constants
import com.lanvalio.internal.utilities.DateUtilities
import java.util.Calendar
import kotlinx.serialization.Serializable

/**
 * Gson reads the SerializedName keys and kotlinx serialization reads the property names, and here
 * they match, so either parser maps the same JSON keys.
 */
@Serializable
data class ArticleResponseModel(
    @SerializedName("contentType") val contentType: String,
    @SerializedName("eventStartTime") val eventStartTime: String?,
    @SerializedName("imageUrls") val imageUrls: ImageUrls?,
    @SerializedName("playStatus") val playStatus: String?,
    @SerializedName("position") val position: Int?,
    @SerializedName("vodCategories") val vodCategories: List<VodAssetCategory>?,
    @SerializedName("runTimeInSeconds") val runTimeInSeconds: Int,
    @SerializedName("subTitle") val subTitle: String,
    @SerializedName("subTitles") val subTitles: MiniTitles?,
    @SerializedName("visibilityDetails") val visibilityDetails: String,
    @SerializedName("visibilityRights") val visibilityRights: String,
) : Content() {

    /**
     * Each call builds a new ArticleItem and turns the relative links into absolute ones by
     * putting the API base URL in front of them.
     */
    override fun toItem(): BaseItem {
        // Falls back to the current date when the start time is missing or unparsable
        val startDate = eventStartTime?.toApiDate() ?: DateUtilities.today()
        // The end date is the start date moved forward by runTimeInSeconds: a start at 20:00 with
        // 5400 seconds ends at 21:30, and a run time of zero makes the start and end equal.
        return ArticleItem(
            idArticle = targetId,
            sourceCarouselIdArticle = sourceCarouselId,
            titleArticle = title,
            titlesArticle = titles,
            contentUrlArticle = Constants.APIConstants.BASE_URL + contentUrl,
            detailsUrlArticle = Constants.APIConstants.BASE_URL + detailsUrl,
            favoriteArticle = favorite,
            hasNotificationArticle = hasNotification,
            hasNpvrArticle = hasNpvr,
            imageUrlArticle = Constants.APIConstants.BASE_URL + imageUrl,
            contentType = contentType,
            vodCategories = vodCategories,
            eventStartDate = startDate,
            eventEndDate = DateUtilities.dateByAdding(
                component = Calendar.SECOND,
                value = runTimeInSeconds,
                from = startDate
            ),
            imageUrls = imageUrls,
            name = name,
            playStatus = playStatus,
            position = position,
            analyticsTitle = subTitle,
            subTitle = subTitles?.localizedTitle.let {
                // The localized subtitle is used only when it is neither null nor empty; otherwise
                // the plain subTitle is used, while analyticsTitle always keeps the plain one.
                if (it.isNullOrEmpty()) subTitle else subTitles?.localizedTitle ?: subTitle
            },
            summaryShort = summaryShorts?.localizedTitle.let {
                // This reads as (length ?: 0) > 0, so a null or empty localized summary falls back
                // to the plain one.
                if (summaryShorts != null && it?.length ?: 0 > 0) {
                    summaryShorts?.localizedTitle
                } else {
                    summaryShort
                }
            },
            visibilityDetails= visibilityDetails,
            visibilityRights = visibilityRights
        )
    }
}
