package io.square1.saytvsdk.data.model.responses

import com.google.gson.annotations.SerializedName

/**
 * The rules text as the server keeps it, markup included.
 */
data class ChatRulesTextData(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("rules") val rules: String? = null,
)
