package com.lanvalio.data.models.profile

import com.lanvalio.data.models.api.user.UserSettingsBody

/**
 * The signed-in user as the settings screens show it.
 */
data class UserDto(
    val id: Int,
    val theme: String?,
    val userSettings: UserSettingsBody?
)
