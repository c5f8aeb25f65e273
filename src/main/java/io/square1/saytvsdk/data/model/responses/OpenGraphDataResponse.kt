package io.square1.saytvsdk.data.model.responses

import com.google.gson.annotations.SerializedName

/**
 * Link preview of a comment.
 */
data class OpenGraphDataResponse(
    @SerializedName("url") val url: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
)
