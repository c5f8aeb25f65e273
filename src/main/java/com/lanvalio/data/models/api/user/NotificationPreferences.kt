package com.lanvalio.data.models.api.user

import com.google.gson.annotations.SerializedName

/**
 * Whether the user accepts push notifications.
 */
data class NotificationPreferences(
    @SerializedName("allowNotification")
    val allowNotification: Boolean
)
