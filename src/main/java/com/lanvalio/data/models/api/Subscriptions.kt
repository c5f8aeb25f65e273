/*
 * Gson model of one subscription product. It has an id, then optional product name, texts,
 * parameters and subscription id. Each optional field is left null when its JSON key is missing.
 */
package com.lanvalio.data.models.api

import com.google.gson.annotations.SerializedName
import com.lanvalio.data.models.api.common_models.MiniTitles
import com.lanvalio.data.models.api.common_models.ProductParameter

data class Subscriptions(
    @SerializedName("id")
    val id:String,
    @SerializedName("productId")
    val productId: String? = null,
    @SerializedName("productName")
    val productName: String? = null,
    @SerializedName("productDescription")
    val productDescription: String? = null,
    @SerializedName("productDescriptions")
    val productDescriptions: MiniTitles? = null,
    @SerializedName("productTitle")
    val productTitle: String? = null,
    @SerializedName("productTitles")
    val productTitles: MiniTitles? = null,
    @SerializedName("productParameters")
    val productParameters: List<ProductParameter>? = null,
    @SerializedName("subscriptionId")
    val subscriptionId: String? = null,
)
