package com.lanvalio.data.models.api

import com.google.gson.annotations.SerializedName

/**
 * A playback event (START, RESUME or STOP) at a position of a channel or VOD asset.
 */
data class TrackAssetBody(
    @SerializedName("assetId")
    val assetId: Int,
    @SerializedName("position")
    val position: Long,
    @SerializedName("assetType")
    val assetType: String,
    @SerializedName("campaignId")
    val campaignId: String?,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("eventType")
    val eventType: String
)
