/*
 * Gson binds an id and a name, each null when its key is absent.
 */
package io.square1.saytvsdk.data.model.responses

import com.google.gson.annotations.SerializedName

data class CategoryResponse(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
)
