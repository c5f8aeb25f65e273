package io.square1.saytvsdk.data.model.requests

import com.google.gson.annotations.SerializedName

/**
 * Body of a registration; avatar is the avatar Uri as text, or null when none was given.
 */
data class RegisterRequest(
    @SerializedName("api_token") val apiToken: String,
    @SerializedName("username") val username: String,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("external_id") val externalId: String,
    @SerializedName("device_token") val deviceToken: String,
)
