package io.square1.saytvsdk.data.model.responses

import com.google.gson.annotations.SerializedName

data class LogoutResponse(
    @SerializedName("message") val message: String? = null,
)
