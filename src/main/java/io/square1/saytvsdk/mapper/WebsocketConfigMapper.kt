/*
 * Maps websocket connection settings between the network WebSocketResponse and the app's
 * WebsocketConfig. toData nests every setting in a WebSocketConfigResponse and sets the outer
 * first field to String.DEFAULT. toUI reads the settings back from the nested configs object and
 * puts String.DEFAULT, false or an empty list in place of each missing value.
 */
package io.square1.saytvsdk.mapper

import io.square1.saytvsdk.app.model.WebsocketConfig
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.data.model.responses.WebSocketConfigResponse
import io.square1.saytvsdk.data.model.responses.WebSocketResponse

internal class WebsocketConfigMapper : Mapper<WebsocketConfig, WebSocketResponse> {

    override fun toData(obj: WebsocketConfig): WebSocketResponse {
        return WebSocketResponse(
            String.DEFAULT,
            WebSocketConfigResponse(
                obj.authEndpoint, obj.baseEventPath, obj.appKey,
                obj.cluster, obj.encrypted, obj.forceTLS, obj.disableStats,
                obj.enabledTransport, obj.broadcaster, obj.host, obj.port, obj.scheme
            )
        )
    }

    override fun toUI(obj: WebSocketResponse): WebsocketConfig {
        return WebsocketConfig(
            obj.configs?.authEndpoint ?: String.DEFAULT,
            obj.configs?.baseEventPath ?: String.DEFAULT,
            obj.configs?.appKey ?: String.DEFAULT,
            obj.configs?.cluster ?: String.DEFAULT,
            obj.configs?.encrypted ?: false,
            obj.configs?.forceTLS ?: false,
            obj.configs?.disableStats ?: false,
            obj.configs?.broadcaster ?: String.DEFAULT,
            obj.configs?.enabledTransport ?: listOf(),
            obj.configs?.host ?: String.DEFAULT,
            obj.configs?.port ?: String.DEFAULT,
            obj.configs?.scheme ?: String.DEFAULT
        )
    }
}
