package io.square1.saytvsdk.data.model.requests

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Body of a subscribe_dynamic call: the host's chat id and name, an image URL, the optional start
 * and end dates and the fanzone flag.
 */
data class SubscribeRequest(
    @SerializedName("external_id") val externalId: String,
    @SerializedName("name") val name: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("start_date") val startDate: Date?,
    @SerializedName("end_date") val endDate: Date?,
    @SerializedName("is_fanzone") val isFanzone: Boolean,
)
