package io.square1.saytvsdk.data.model.responses

import com.google.gson.annotations.SerializedName

data class FriendshipResponse(
    @SerializedName("data") val data: FriendshipResponseData? = null,
)
