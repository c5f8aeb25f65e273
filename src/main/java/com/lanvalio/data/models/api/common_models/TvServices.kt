package com.lanvalio.data.models.api.common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * What a channel allows: DRM, restarting a programme and network recordings.
 */
@Parcelize
data class TvServices(
    @SerializedName("encrypted") val encrypted: Boolean? = null,
    @SerializedName("restartTv") val restartTv: Boolean? = null,
    @SerializedName("npvrAllowed") val npvrAllowed: Boolean? = null
) : Serializable, Parcelable
