package com.lanvalio.data.models.api

import com.google.gson.annotations.SerializedName

/**
 * interval is the number of minutes until the next tracking call.
 */
data class TrackAssetResponse(
    @SerializedName("interval")
    val interval: Int
)
