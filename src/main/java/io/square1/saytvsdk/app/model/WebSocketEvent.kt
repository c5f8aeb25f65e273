/*
 * Holds a named websocket event, its channel and a payload map.
 */
package io.square1.saytvsdk.app.model

import io.square1.saytvsdk.core.extension.DEFAULT

data class WebSocketEvent(
    val event: String = String.DEFAULT,
    val data: Map<String, Any> = mapOf("type" to "-1"),
    val channel: String = String.DEFAULT
)
