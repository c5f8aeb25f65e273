/*
 * Wraps user data under "data", defaulting to a default-constructed UserResponseData.
 */
package io.square1.saytvsdk.data.model.responses

import com.google.gson.annotations.SerializedName

data class UserResponse(
    @SerializedName("data")
    var data: UserResponseData? = UserResponseData()
)
