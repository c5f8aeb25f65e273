package com.lanvalio.data.models.api

import com.google.gson.annotations.SerializedName

/**
 * The login token handed out for the provisioned device; later logins send it back.
 */
data class AutoProvisionResponse(
    @SerializedName("token")
    val token: String? = null
)
