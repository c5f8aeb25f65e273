package com.lanvalio.data.models.api.video_details.vod_item

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lanvalio.data.models.api.common_models.TvServices
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * The channel of an EPG event; confirmationRequired asks for the age consent before playing.
 */
@Parcelize
data class Channel(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String? = null,
    @SerializedName("contentUrl") val contentUrl: String? = null,
    @SerializedName("confirmationRequired") val confirmationRequired: Boolean? = null,
    @SerializedName("tvServices") val tvServices: TvServices? = null
) : Serializable, Parcelable
