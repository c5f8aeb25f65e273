/*
 * Gson model for a list of badges, with the items carried alongside separate links and meta
 * objects from the same response.
 */
package io.square1.saytvsdk.data.model.responses

import com.google.gson.annotations.SerializedName

data class ProfileBadgesResponse(
  @SerializedName("data")
  var data: List<ProfileBadgeResponseData>? = null,
  @SerializedName("links")
  var links: LinksResponse? = null,
  @SerializedName("meta")
  var meta: MetaResponse? = null
)
