/*
 * Gathers the settings for a websocket connection, such as the auth endpoint, app key, cluster,
 * host, port, scheme and transport options.
 */
package io.square1.saytvsdk.app.model

import io.square1.saytvsdk.core.extension.DEFAULT

data class WebsocketConfig(
    val authEndpoint: String = String.DEFAULT,
    val baseEventPath: String = String.DEFAULT,
    val appKey: String = String.DEFAULT,
    val cluster: String = String.DEFAULT,
    val encrypted: Boolean? = null,
    val forceTLS: Boolean? = null,
    val disableStats: Boolean? = null,
    val broadcaster: String = String.DEFAULT,
    val enabledTransport: List<String>? = null,
    val host: String = String.DEFAULT,
    val port: String = String.DEFAULT,
    val scheme: String = String.DEFAULT
)
