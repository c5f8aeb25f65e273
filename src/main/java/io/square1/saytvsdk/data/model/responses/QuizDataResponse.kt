/*
 * Gson model for one quiz, holding four option labels with one matching total per option, its
 * episode and user fields, a start and end time, and the voted flag.
 */
package io.square1.saytvsdk.data.model.responses

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Unlike the other models, no parameter has a default, so each value comes only from the JSON.
 * Every property is nullable, so a missing key is read as null, and any option total can be null
 * when the totals are added up or compared.
 */
data class QuizDataResponse(
    @SerializedName("episode_id") val episode_id: Int?,
    @SerializedName("option_1") val option_1: String?,
    @SerializedName("option_2") val option_2: String?,
    @SerializedName("option_3") val option_3: String?,
    @SerializedName("option_4") val option_4: String?,
    @SerializedName("quiz_id") val quiz_id: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("user_username") val user_username: String?,
    @SerializedName("user_id")
    val user_id: String?,
    @SerializedName("voted")  val voted: Boolean?,
    @SerializedName("start_time")
    val startTime: Date?,
    @SerializedName("end_time")
    val endTime: Date?,
    @SerializedName("option_1_total")
    val option1Total: Int?,
    @SerializedName("option_2_total")
    val option2Total: Int?,
    @SerializedName("option_3_total")
    val option3Total: Int?,
    @SerializedName("option_4_total")
    val option4Total: Int?
)
