/*
 * Declares one suspend call that loads the websocket configuration as a Result.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.app.model.WebsocketConfig

interface IWebsocketRepository {

    suspend fun getConfig(): Result<WebsocketConfig>

}
