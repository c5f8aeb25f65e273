/*
 * Pairs the websocket settings with the name of the active broadcaster; both may be null.
 */
package io.square1.saytvsdk.data.model.responses

import com.google.gson.annotations.SerializedName

data class WebSocketResponse(
  @SerializedName("active-broadcaster")
  val activeBroadcaster: String? = null,
  @SerializedName("configs")
  val configs: WebSocketConfigResponse? = null,
)
