/*
 * Holds an auth result that pairs a token string with a nested user record, and either one may be
 * null.
 */
package io.square1.saytvsdk.data.model.responses

import com.google.gson.annotations.SerializedName

data class AuthResponse(
    @SerializedName("token") val token: String? = null,
    @SerializedName("user") val user: AuthUserResponse? = null,
)
