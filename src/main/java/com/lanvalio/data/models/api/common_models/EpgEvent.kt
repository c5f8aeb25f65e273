/*
 * Holds one programme-guide event as Gson reads it from JSON, with each field bound to its JSON
 * key, and lets it pass between Android components as Parcelable or Serializable.
 */
package com.lanvalio.data.models.api.common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lanvalio.data.models.api.video_details.vod_item.Channel
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Only id is non-null; the start time, end time and state stay as the raw strings received, with
 * no parsing.
 */
@Parcelize
data class EpgEvent(
    @SerializedName("channel")
    val channel: Channel?,
    @SerializedName("detailsUrl")
    val detailsUrl: String?,
    @SerializedName("endTime")
    val endTime: String?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("startTime")
    val startTime: String?,
    @SerializedName("state")
    val state: String?,
) : Serializable, Parcelable {}
