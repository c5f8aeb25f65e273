package io.square1.saytvsdk.data.model.responses

import com.google.gson.annotations.SerializedName

/**
 * Body of a failed call. code is not sent by the server: ResourceCall copies the HTTP status into
 * it. errors holds the validation errors of a 422 by field, each with a code such as "E_1001".
 */
data class ErrorResponse(
    @SerializedName("code") val code: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("errors") val errors: Map<String, List<ErrorCode>>? = null,
) {
    /**
     * One validation error; a field may carry several, kept in the order they arrive.
     */
    data class ErrorCode(
        @SerializedName("code") val code: String? = null,
        @SerializedName("message") val message: String? = null,
    )
}
