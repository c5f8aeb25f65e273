package io.square1.saytvsdk.data.model.responses

import com.google.gson.annotations.SerializedName

/**
 * Paging links; prev and next are null on the first and last page.
 */
data class LinksResponse(
    @SerializedName("first") val first: String? = null,
    @SerializedName("last") val last: String? = null,
    @SerializedName("prev") val prev: Any? = null,
    @SerializedName("next") val next: Any? = null,
)
