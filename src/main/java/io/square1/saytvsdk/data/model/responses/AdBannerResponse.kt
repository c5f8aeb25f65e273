/*
 * Wraps the "data" array of ad banner entries, which stays null when that key is missing.
 */
package io.square1.saytvsdk.data.model.responses

import com.google.gson.annotations.SerializedName

data class AdBannerResponse(
    @SerializedName("data") val data: List<AdBannerResponseData>? = null,
)
