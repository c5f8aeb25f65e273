package io.square1.saytvsdk.data.model.responses

import com.google.gson.annotations.SerializedName

/**
 * One episode (chat room). pinnedMessage is kept as whatever JSON value the server sends.
 */
data class EpisodeResponseData(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("promoted") val promoted: Boolean? = null,
    @SerializedName("favorited") val favorited: Boolean? = null,
    @SerializedName("reminder_on") val reminderOn: Boolean? = null,
    @SerializedName("start_time") val startTime: String? = null,
    @SerializedName("end_time") val endTime: String? = null,
    @SerializedName("exclusive") val exclusive: Boolean? = null,
    @SerializedName("allow_premium") val allowPremium: Boolean? = null,
    @SerializedName("firebase_fcm_topic") val firebaseFcmTopic: String? = null,
    @SerializedName("active_users") val activeUsers: Int? = null,
    @SerializedName("show") val show: ShowResponse? = null,
    @SerializedName("pinned_message") val pinnedMessage: Any? = null,
    @SerializedName("highlighted") val highlighted: Boolean? = null,
    @SerializedName("audio_stream_available") val audioStreamAvailable: Boolean? = null,
)
