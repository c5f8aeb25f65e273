/*
 * Gson model for one badge, with image and name left null when they are absent.
 */
package io.square1.saytvsdk.data.model.responses

import com.google.gson.annotations.SerializedName

data class ProfileBadgeResponseData(
  @SerializedName("image")
  var image: String? = null,
  @SerializedName("name")
  var name: String? = null
)
