/*
 * Concrete event source on BaseFirebaseEventSource whose shouldHandleMessage answers false for
 * every message.
 */
package io.square1.saytvsdk.core.platform.event

import com.google.gson.Gson
import io.square1.saytvsdk.app.model.WebSocketEvent

internal class FirebaseEventSource(gson: Gson) :
    BaseFirebaseEventSource(gson) {
    override fun shouldHandleMessage(message: WebSocketEvent): Boolean {
        return false
    }
}
