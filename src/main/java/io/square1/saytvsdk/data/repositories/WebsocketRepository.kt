/*
 * Fetches the websocket configuration from the service and converts it to a Result through toUI
 * with the config mapper. The content is stored in the session manager only when that Result is a
 * success.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.app.model.WebsocketConfig
import io.square1.saytvsdk.core.extension.doNothing
import io.square1.saytvsdk.core.extension.toUI
import io.square1.saytvsdk.core.functional.SessionManager
import io.square1.saytvsdk.data.services.IWebsocketService
import io.square1.saytvsdk.mapper.WebsocketConfigMapper

internal class WebsocketRepository(
    private val sessionManager: SessionManager,
    private val websocketService: IWebsocketService,
    private val websocketConfigMapper: WebsocketConfigMapper
) : IWebsocketRepository {
    private fun saveConfigResult(websocketConfigResult: Result<WebsocketConfig>) {
        // Any non-success Result leaves the session manager's saved config untouched.
        when (websocketConfigResult) {
            is Result.Success -> sessionManager.saveWebsocketConfig(websocketConfigResult.content)
            else -> doNothing()
        }
    }

    /**
     * The save runs inside also, so the caller still receives the same Result.
     */
    override suspend fun getConfig(): Result<WebsocketConfig> =
        websocketService.getConfig().toUI { websocketConfigMapper }.also { saveConfigResult(it) }
}
