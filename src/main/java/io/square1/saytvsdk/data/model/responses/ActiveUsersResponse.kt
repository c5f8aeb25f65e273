/*
 * Gson reads the JSON "data" array into this wrapper, which leaves it null when the key is
 * missing.
 */
package io.square1.saytvsdk.data.model.responses

import com.google.gson.annotations.SerializedName

data class ActiveUsersResponse(
    @SerializedName("data") val data: List<ActiveUsersResponseData>? = null,
)
