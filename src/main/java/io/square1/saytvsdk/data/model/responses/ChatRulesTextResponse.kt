/*
 * Unwraps the rules record found under "data"; null if absent.
 */
package io.square1.saytvsdk.data.model.responses

import com.google.gson.annotations.SerializedName

data class ChatRulesTextResponse(
    @SerializedName("data") val data: ChatRulesTextData? = null,
)
