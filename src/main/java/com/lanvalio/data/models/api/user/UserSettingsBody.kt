package com.lanvalio.data.models.api.user

import com.google.gson.annotations.SerializedName

/**
 * The user's settings, as sent in PATCH /sb/user and read back from the user.
 */
data class UserSettingsBody(
    @SerializedName("notifications")
    val notificationPreferences: NotificationPreferences? = null
)
