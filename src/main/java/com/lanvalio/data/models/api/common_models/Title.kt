package com.lanvalio.data.models.api.common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * The texts of an asset; displayRunTime is "H:MM". categories are the ids of the asset's
 * categories.
 */
@Parcelize
data class Title(
    @SerializedName("title") val title: String? = null,
    @SerializedName("titleBrief") val titleBrief: String? = null,
    @SerializedName("summaryShort") val summaryShort: String? = null,
    @SerializedName("summaryLong") val summaryLong: String? = null,
    @SerializedName("runTime") val runTime: String? = null,
    @SerializedName("displayRunTime") val displayRunTime: String? = null,
    @SerializedName("categories") val categories: List<Int>? = null
) : Serializable, Parcelable
