package com.lanvalio.data.models.api.user

import com.google.gson.annotations.SerializedName

/**
 * Body of PATCH /sb/user; Gson leaves null fields out, so only the fields set are changed.
 */
data class UpdateUserBody(
    @SerializedName("theme")
    val theme: String? = null,
    @SerializedName("settings")
    val settings: UserSettingsBody? = null
)
