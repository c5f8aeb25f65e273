/*
 * Gson fills this record from one JSON object, binding each property to the key in its
 * SerializedName; a missing key leaves the default null.
 */
package io.square1.saytvsdk.data.model.responses

import com.google.gson.annotations.SerializedName

/**
 * isFanzone and fanzoneBackgroundURL are camelCase in Kotlin but read from is_fanzone and
 * fanzone_background_url.
 */
data class ChannelResponse(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("is_fanzone") val isFanzone: Boolean? = null,
    @SerializedName("fanzone_background_url") val fanzoneBackgroundURL: String? = null,
    @SerializedName("favorited") val favorited: Boolean? = null,
)
