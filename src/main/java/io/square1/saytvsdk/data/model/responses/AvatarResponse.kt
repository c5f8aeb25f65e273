/*
 * Wraps the "data" array of avatar entries, which stays null when that key is missing.
 */
package io.square1.saytvsdk.data.model.responses

import com.google.gson.annotations.SerializedName

data class AvatarResponse(
    @SerializedName("data") val data: List<AvatarResponseData>? = null,
)
