/*
 * Unwraps a single comment record from "data", null when absent.
 */
package io.square1.saytvsdk.data.model.responses

import com.google.gson.annotations.SerializedName

data class CommentResponse(
    @SerializedName("data") val data: CommentResponseData? = null,
)
