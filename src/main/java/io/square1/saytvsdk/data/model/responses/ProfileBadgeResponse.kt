/*
 * Gson model that holds one profile badge under a nullable data key.
 */
package io.square1.saytvsdk.data.model.responses

import com.google.gson.annotations.SerializedName

data class ProfileBadgeResponse(
  @SerializedName("data")
  var data: ProfileBadgeResponseData? = null
)
