package io.square1.saytvsdk.data.model.responses

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * One ad campaign of a banner; the property names are the JSON keys.
 */
data class CampaignResponse(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("open_internally") val open_internally: Boolean? = null,
    @SerializedName("episode_id") val episode_id: Int? = null,
    @SerializedName("redirect_url") val redirect_url: String? = null,
    @SerializedName("internal_link") val internal_link: String? = null,
    @SerializedName("is_clickable") val is_clickable: Boolean? = null,
    @SerializedName("start_time") val start_time: Date? = null,
    @SerializedName("end_time") val end_time: Date? = null,
)
