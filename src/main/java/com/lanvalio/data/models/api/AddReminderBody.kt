package com.lanvalio.data.models.api

import com.google.gson.annotations.SerializedName

/**
 * Body of POST /sb/asset/notification; the server answers with the same body.
 */
data class AddReminderBody(
    @SerializedName("assetId")
    val assetId: Int
)
