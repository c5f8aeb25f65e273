/*
 * Maps the login reply onto an account record: a required id, tenant, contact, status and provider
 * details, and lists of activation codes, users and subscriptions.
 */
package com.lanvalio.data.models.api

import com.google.gson.annotations.SerializedName
import com.lanvalio.data.models.api.user.UserResponse

/**
 * Only id lacks a default, and every list is nullable as well as defaulting to empty, so callers
 * must handle both null and empty lists.
 */
data class LogInResponse(

    @SerializedName("id")
    val id: String,

    @SerializedName("activationCodes")
    val activationCodes: List<String>? = emptyList(),

    @SerializedName("tenant")
    val tenant: Tenant? = null,

    @SerializedName("customerRef")
    val customerRef: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("contact")
    val contact: Contact? = null,

    @SerializedName("provider")
    val provider: String? = null,

    @SerializedName("accountType")
    val accountType: String? = null,

    @SerializedName("countryCode")
    val countryCode: String? = null,

    @SerializedName("users")
    val users: List<UserResponse>? = emptyList(),

    @SerializedName("subscriptions")
    val subscriptions: List<Subscriptions>? = emptyList(),
)
