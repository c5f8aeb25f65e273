/*
 * Gson model whose one field holds the streamingQuality JSON string, or null when it is absent.
 */
package com.lanvalio.data.models.api

import com.google.gson.annotations.SerializedName

data class StreamingPreferences(
    @SerializedName("streamingQuality")
    val notificationPreferences: String? = null
)
