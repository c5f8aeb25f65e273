/*
 * Gson request body that sends the asset ID under the JSON key vodAssetId.
 */
package com.lanvalio.data.models.api.npvr

import com.google.gson.annotations.SerializedName

data class AddNpvrBody(
    @SerializedName("vodAssetId")
    var assetId: Int,
    var value: Boolean? = null,
)
