package io.square1.saytvsdk.data.model.requests

import com.google.gson.annotations.SerializedName

/**
 * gender is a Gender constant's name; birthday reads yyyy-MM-dd.
 */
data class UpdateUserGenderAndBirthdayRequest(
    @SerializedName("gender") val gender: String,
    @SerializedName("birthday") val birthday: String,
)
