/*
 * Turns a channel entry from the carousel API into the app's ChannelItem model. Gson and kotlinx
 * annotations map the JSON keys, and toItem merges the shared Content fields with the
 * channel-specific ones, prefixing relative URLs with the base URL.
 */
package com.lanvalio.data.models.api.carousel_items

import com.google.gson.annotations.SerializedName
import com.lanvalio.data.models.api.common_models.ImageUrls
import com.lanvalio.data.models.api.common_models.MiniTitles
import com.lanvalio.data.models.carousel_items.BaseItem
import com.lanvalio.data.models.carousel_items.ChannelItem
import com.lanvalio.internal.utilities.Constants
import kotlinx.serialization.Serializable

/**
 * imageUrls is the only nullable property here; toItem passes a null value on as null.
 */
@Serializable
data class ChannelResponseModel(
    @SerializedName("channelId")
    val channelId: Int,
    @SerializedName("encrypted")
    val encrypted: Boolean,
    @SerializedName("imageUrls")
    val imageUrls: ImageUrls?,
    @SerializedName("visibilityDetails")
    val visibilityDetails: String,
    @SerializedName("visibilityRights")
    val visibilityRights: String
) : Content() {

    /**
     * Prefixing is plain string joining: with BASE_URL "B" and contentUrl "/c", contentUrlChannel
     * becomes "B/c".
     */
    override fun toItem(): BaseItem {
        // targetId becomes idChannel. The nested imageUrls gets its prefix through
        // appendedWithBaseUrl instead.
        return ChannelItem(
            idChannel = targetId,
            sourceCarouselIdChannel = sourceCarouselId,
            titleChannel = title,
            titlesChannel = titles,
            contentUrlChannel = Constants.APIConstants.BASE_URL + contentUrl,
            detailsUrlChannel = Constants.APIConstants.BASE_URL + detailsUrl,
            favoriteChannel = favorite,
            hasNotificationChannel = hasNotification,
            hasNpvrChannel = hasNpvr,
            imageUrlChannel = Constants.APIConstants.BASE_URL + imageUrl,
            channelId = channelId,
            imageUrls = imageUrls?.appendedWithBaseUrl(),
            encrypted = encrypted,
            visibilityDetails = visibilityDetails,
            visibilityRights = visibilityRights
        )
    }
}
