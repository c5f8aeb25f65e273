package io.square1.saytvsdk.data.model.responses

import com.google.gson.annotations.SerializedName

data class FriendshipResponseData(
    @SerializedName("sender_id") val senderID: Int? = null,
    @SerializedName("receiver_id") val receiverID: Int? = null,
    @SerializedName("status") val status: String? = null,
)
