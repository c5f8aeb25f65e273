package io.square1.saytvsdk.data.model.requests

import com.google.gson.annotations.SerializedName

/**
 * Body of a new chat comment.
 */
data class ChatCommentRequest(
    @SerializedName("message") val message: String,
)
