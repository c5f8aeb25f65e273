/*
 * Gson request body carrying the new username under "username".
 */
package io.square1.saytvsdk.data.model.requests

import com.google.gson.annotations.SerializedName

data class UpdateUsernameRequest(
    @SerializedName("username") val username: String,
)
