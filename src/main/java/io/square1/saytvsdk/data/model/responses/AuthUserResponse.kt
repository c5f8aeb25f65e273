/*
 * Holds the user record nested in AuthResponse, where each field is nullable and stays null when
 * its key is missing; the external_id key goes into externalID here, but into externalId in
 * ActiveUsersResponseData.
 */
package io.square1.saytvsdk.data.model.responses

import com.google.gson.annotations.SerializedName

data class AuthUserResponse(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("external_id") val externalID: String? = null,
    @SerializedName("username") val username: String? = null,
    @SerializedName("role") val role: String? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("color") val color: String? = null,
)
