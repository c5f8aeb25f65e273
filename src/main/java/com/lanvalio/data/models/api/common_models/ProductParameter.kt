package com.lanvalio.data.models.api.common_models

import com.google.gson.annotations.SerializedName

/**
 * A key/value setting of a product, such as TYPE or GoogleId.
 */
data class ProductParameter(
    @SerializedName("key") val key: String,
    @SerializedName("value") val value: String?
)
