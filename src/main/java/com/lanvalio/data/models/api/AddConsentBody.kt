/*
 * Gson request body for adding a consent; entity defaults to CHANNEL, while entityId and type must
 * be supplied.
 */
package com.lanvalio.data.models.api

import com.google.gson.annotations.SerializedName

data class AddConsentBody(
    @SerializedName("entity")
    var entity: String = "CHANNEL",
    @SerializedName("entityId")
    var entityId: Int,
    @SerializedName("type")
    var type: String
)
