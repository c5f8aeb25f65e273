/*
 * Gson model that holds a list of quick reactions under data.
 */
package io.square1.saytvsdk.data.model.responses

import com.google.gson.annotations.SerializedName

data class QuickReactionResponse(
  @SerializedName("data")
  val data: List<QuickReactionResponseData>? = null
)
