package com.lanvalio.data.models.api.user

import com.google.gson.annotations.SerializedName
import com.lanvalio.data.models.profile.UserDto

/**
 * A user of the customer account; theme is the id of the selected theme.
 */
data class UserResponse(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("theme")
    val theme: String? = null,
    @SerializedName("settings")
    val userSettings: UserSettingsBody? = null
) {
    /**
     * Copies id, theme and settings unchanged; the settings can still be null.
     */
    fun toUserDto() = UserDto(id, theme, userSettings)
}
