package io.square1.saytvsdk.data.model.responses

import com.google.gson.annotations.SerializedName

/**
 * One avatar of the store; every field may be missing from the JSON and then stays null.
 */
data class AvatarResponseData(
    @SerializedName("store_item_id") val storeItemId: Int? = null,
    @SerializedName("purchased") val purchased: Boolean? = null,
    @SerializedName("category") val category: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("saybucks") val saybucks: Int? = null,
    @SerializedName("fanzone_id") val fanzoneId: String? = null,
)
