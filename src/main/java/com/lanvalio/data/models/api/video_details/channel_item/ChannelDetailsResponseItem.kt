/*
 * Holds one channel object as Gson reads it from JSON, filling each field by its SerializedName
 * key, and turns it into a ChannelDetailsItemModel. toChannelItemModel copies most fields straight
 * across, lifts the three tvServices flags to top-level Booleans and replaces missing Booleans
 * with false.
 */
package com.lanvalio.data.models.api.video_details.channel_item

import com.google.gson.annotations.SerializedName
import com.lanvalio.data.models.api.common_models.ImageUrls
import com.lanvalio.data.models.api.common_models.MiniTitles
import com.lanvalio.data.models.api.common_models.TvServices
import com.lanvalio.data.models.video_details.ChannelDetailsItemModel

/**
 * Nullable fields stay null when their key is missing, while id and number are non-null Int and
 * Gson leaves them at 0 if absent.
 */
data class ChannelDetailsResponseItem(
    @SerializedName("contentUrl")
    val contentUrl: String?,
    @SerializedName("detailsUrl")
    val detailsUrl: String?,
    @SerializedName("epgUrl")
    val epgUrl: String?,
    @SerializedName("hlsUrl")
    val hlsUrl: String?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("imageUrls")
    val imageUrls: ImageUrls?,
    @SerializedName("logoUrl")
    val logoUrl: String?,
    @SerializedName("number")
    val number: Int,
    @SerializedName("confirmationRequired")
    val confirmationRequired: Boolean?,
    @SerializedName("playStatus")
    val playStatus: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("titles")
    val titles: MiniTitles?,
    @SerializedName("tvServices")
    val tvServices: TvServices?,
    @SerializedName("visibilityDetails")
    val visibilityDetails: String?,
    @SerializedName("visibilityRights")
    val visibilityRights: String?,
) {
    /**
     * A null tvServices gives false for isEncrypted, restartTv and npvrAllowed, and a null
     * confirmationRequired also becomes false. channelImageUrls stays null when imageUrls is null
     * and otherwise takes the result of appendedWithBaseUrl. All other strings pass through as
     * they are and may still be null.
     */
    fun toChannelItemModel(): ChannelDetailsItemModel =
        ChannelDetailsItemModel(
            channelId = id,
            channelPlayStatus = playStatus,
            channelVisibilityDetails = visibilityDetails,
            channelVisibilityRights = visibilityRights,
            isEncrypted = tvServices?.encrypted ?: false,
            restartTv = tvServices?.restartTv ?: false,
            npvrAllowed = tvServices?.npvrAllowed ?: false,
            title = title,
            titles = titles,
            number = number,
            logoUrl = logoUrl,
            channelImageUrls = imageUrls?.appendedWithBaseUrl(),
            hlsUrl = hlsUrl,
            contentUrl = contentUrl,
            epgUrl = epgUrl,
            detailsUrl = detailsUrl,
            confirmationRequired = confirmationRequired ?: false
        )
}
