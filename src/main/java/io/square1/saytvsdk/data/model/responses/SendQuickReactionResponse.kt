/*
 * Gson model for the quick-reaction reply, holding only its "status" string.
 */
package io.square1.saytvsdk.data.model.responses

import com.google.gson.annotations.SerializedName

data class SendQuickReactionResponse(
    @SerializedName("status")
    val status: String? = null
)
