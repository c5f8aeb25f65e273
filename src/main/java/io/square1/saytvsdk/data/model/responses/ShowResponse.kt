/*
 * Gson maps a show's JSON object onto nullable fields, nesting ChannelResponse and
 * CategoryResponse; because every parameter has a default, missing keys stay null.
 */
package io.square1.saytvsdk.data.model.responses

import com.google.gson.annotations.SerializedName

data class ShowResponse(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("promoted")
    val promoted: Int? = null,
    @SerializedName("channel")
    val channel: ChannelResponse? = null,
    @SerializedName("category")
    val category: CategoryResponse? = null
)
