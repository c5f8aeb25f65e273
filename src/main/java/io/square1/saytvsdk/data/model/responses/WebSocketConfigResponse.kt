/*
 * Holds the websocket connection settings read from JSON by Gson. Each property is tied to its
 * JSON key by SerializedName. Keys appear in both snake_case and camelCase.
 */
package io.square1.saytvsdk.data.model.responses

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle settings that are absent. The port is kept as
 * text rather than a number.
 */
data class WebSocketConfigResponse(
  @SerializedName("auth_endpoint")
  val authEndpoint: String? = null,
  @SerializedName("base_event_path")
  val baseEventPath: String? = null,
  @SerializedName("app_key")
  val appKey: String? = null,
  @SerializedName("cluster")
  val cluster: String? = null,
  @SerializedName("encrypted")
  val encrypted: Boolean? = null,
  @SerializedName("forceTLS")
  val forceTLS: Boolean? = null,
  @SerializedName("disableStats")
  val disableStats: Boolean? = null,
  @SerializedName("enabledTransport")
  val enabledTransport: List<String>? = listOf(),
  @SerializedName("broadcaster")
  val broadcaster: String? = null,
  @SerializedName("host")
  val host: String? = null,
  @SerializedName("port")
  val port: String? = null,
  @SerializedName("scheme")
  val scheme: String? = null,
)
