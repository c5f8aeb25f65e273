/*
 * Entry point through which WebSocket messages reach an event source.
 */
package io.square1.saytvsdk.core.platform.event

import io.square1.saytvsdk.app.model.WebSocketEvent

internal interface IFirebaseEventSource {
    fun onMessageReceived(message: WebSocketEvent): Boolean
}
