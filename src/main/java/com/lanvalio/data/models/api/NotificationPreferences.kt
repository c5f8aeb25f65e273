/*
 * Holds the notification preference setting as one nullable string, null by default.
 */
package com.lanvalio.data.models.api

import com.google.gson.annotations.SerializedName

data class NotificationPreferences(
    @field:SerializedName("notificationPreferences")
    val notificationPreferences: String? = null
)
