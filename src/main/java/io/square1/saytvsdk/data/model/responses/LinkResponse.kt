package io.square1.saytvsdk.data.model.responses

import com.google.gson.annotations.SerializedName

/**
 * One entry of a paginator's link list.
 */
data class LinkResponse(
    @SerializedName("url") val url: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("active") val active: Boolean? = null,
)
