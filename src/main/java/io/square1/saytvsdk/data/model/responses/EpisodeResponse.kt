/*
 * Wraps an episode payload found under the JSON key data.
 */
package io.square1.saytvsdk.data.model.responses

import com.google.gson.annotations.SerializedName

data class EpisodeResponse(
    @SerializedName("data") val data: EpisodeResponseData? = null,
)
