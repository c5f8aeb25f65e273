/*
 * Holds one programme guide entry as parsed by Gson from the API's JSON and turns it into the
 * app's EpgModel. Gson fills the properties first, then toEpgModel copies them across, optionally
 * attaching channel details.
 */
package com.lanvalio.data.models.api.epg_response

import com.google.gson.annotations.SerializedName
import com.lanvalio.data.models.api.common_models.ImageUrls
import com.lanvalio.data.models.api.common_models.MiniTitles
import com.lanvalio.data.models.dtos.EpgModel
import com.lanvalio.data.models.video_details.ChannelDetailsItemModel
import com.lanvalio.internal.utilities.Constants

/**
 * Each property is read from the JSON key named in its SerializedName annotation, so renaming a
 * property does not change which key it reads.
 */
data class EpgResponse(

    @SerializedName("channelId") val channelId: Int,
    @SerializedName("refId") val refId: String?,
    @SerializedName("channelNumber") val channelNumber: Int,
    @SerializedName("description") val description: String?,
    @SerializedName("encrypted") val encrypted: Boolean,
    @SerializedName("endTime") val endTime: String,
    @SerializedName("favorite") val favorite: Boolean,
    @SerializedName("hasNotification") val hasNotification: Boolean,
    @SerializedName("id") val id: Int,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("imageUrls") val imageUrls: ImageUrls,
    @SerializedName("startTime") val startTime: String,
    @SerializedName("state") val state: String,
    @SerializedName("title") val title: String?,
    @SerializedName("titles") val titles: MiniTitles?,
    @SerializedName("titleBrief") val titleBrief: String?,
    @SerializedName("titleBriefs") val titleBriefs: MiniTitles?,
    @SerializedName("descriptions") val descriptions: MiniTitles?,
    @SerializedName("vodAssetId") val vodAssetId: Int,
    @SerializedName("hasNpvr") val hasNpvr: Boolean

) {
    /**
     * Passing no channel details leaves that field of the result null.
     */
    fun toEpgModel(channelDetailsItemModel: ChannelDetailsItemModel? = null):EpgModel{
        // Arguments are positional, so their order must match EpgModel's constructor. The relative
        // imageUrl is appended to BASE_URL with no separator added, so "/img/1.jpg" becomes
        // BASE_URL followed by "/img/1.jpg". A null description becomes "".
        return EpgModel(id, channelId, refId, channelDetailsItemModel, channelNumber, startTime, endTime, Constants.APIConstants.BASE_URL+imageUrl, title, titles, titleBrief, titleBriefs, descriptions, vodAssetId,description ?:"", state, hasNotification, favorite,hasNpvr)
    }
}
