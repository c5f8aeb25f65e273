/*
 * Gson model of one consent record, tying a user id to an entity.
 */
package com.lanvalio.data.models.api

import com.google.gson.annotations.SerializedName

/**
 * Ids decode as Int, and the creation date stays a raw string.
 */
data class ConsentResponseModel(
    @SerializedName("createdDate") val createdDate: String,
    @SerializedName("entity") val entity: String,
    @SerializedName("entityId") val entityId: Int,
    @SerializedName("type") val type: String,
    @SerializedName("userId") val userId: Int
)
