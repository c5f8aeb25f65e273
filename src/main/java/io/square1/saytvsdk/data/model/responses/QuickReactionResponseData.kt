/*
 * Gson model for one quick reaction; its id, name and url are all nullable and default to null.
 */
package io.square1.saytvsdk.data.model.responses

import com.google.gson.annotations.SerializedName

data class QuickReactionResponseData(
  @SerializedName("id")
  val id: Int? = null,
  @SerializedName("name")
  val name: String? = null,
  @SerializedName("url")
  val url: String? = null
)
