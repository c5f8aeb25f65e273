/*
 * Gson model wrapping a quiz payload under the JSON key "data".
 */
package io.square1.saytvsdk.data.model.responses

import com.google.gson.annotations.SerializedName

data class QuizResponse(
    @SerializedName("data")
    val data: QuizDataResponse?
)
