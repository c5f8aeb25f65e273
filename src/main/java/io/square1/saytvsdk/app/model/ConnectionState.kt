/*
 * Lists five connection states, including the transitional connecting, disconnecting and
 * reconnecting.
 */
package io.square1.saytvsdk.app.model

enum class ConnectionState {
    CONNECTING, CONNECTED, DISCONNECTING, DISCONNECTED, RECONNECTING
}
