package com.lanvalio.data.models.api

import com.google.gson.annotations.SerializedName

/**
 * A Play purchase sent to the server for verification.
 */
data class PurchaseBody(
    @SerializedName("packageName")
    val packageName: String,
    @SerializedName("productId")
    val productId: String,
    @SerializedName("purchaseToken")
    val purchaseToken: String
)
