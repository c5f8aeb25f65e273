/*
 * Carries the streamingQuality JSON value, which Gson may leave null when absent.
 */
package com.lanvalio.data.models.api.user

import com.google.gson.annotations.SerializedName

data class StreamingPreferences(
    @SerializedName("streamingQuality")
    val streamingQuality: String?,
)
