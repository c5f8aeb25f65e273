/*
 * Gson reads a user search reply into the "data" list of users, plus "links" and "meta" objects,
 * each null when absent.
 */
package io.square1.saytvsdk.data.model.responses

import com.google.gson.annotations.SerializedName

data class UserSearchResponse(
    @SerializedName("data")
    var data: List<UserResponseData>? = null,
    @SerializedName("links")
    var links: LinksResponse? = null,
    @SerializedName("meta")
    var meta: MetaResponse? = null,
)
