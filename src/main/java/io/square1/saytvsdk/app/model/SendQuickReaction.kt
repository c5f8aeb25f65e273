/*
 * Gson maps the JSON key "status" onto status, whose default is String.DEFAULT.
 */
package io.square1.saytvsdk.app.model

import com.google.gson.annotations.SerializedName

import io.square1.saytvsdk.core.extension.DEFAULT

data class SendQuickReaction(
    @SerializedName("status")
    val status: String = String.DEFAULT,
)
