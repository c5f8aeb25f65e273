/*
 * Gson model for the unsubscribe reply; a missing message falls back to String.DEFAULT.
 */
package io.square1.saytvsdk.data.model.responses

import com.google.gson.annotations.SerializedName
import io.square1.saytvsdk.core.extension.DEFAULT

data class UnsubscribeResponse(
    @SerializedName("message") val message: String? = String.DEFAULT
)
