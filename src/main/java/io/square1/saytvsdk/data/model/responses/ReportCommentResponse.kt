/*
 * Gson model for the report-comment reply; message stays null if omitted.
 */
package io.square1.saytvsdk.data.model.responses

import com.google.gson.annotations.SerializedName

data class ReportCommentResponse (
    @SerializedName("message")
    val message: String? = null
)
