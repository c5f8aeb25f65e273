/*
 * Declares the single Retrofit endpoint that fetches the websocket configuration, wrapped in a
 * Resource.
 */
package io.square1.saytvsdk.data.services

import io.square1.saytvsdk.data.model.responses.WebSocketResponse
import io.square1.saytvsdk.data.services.resource.Resource

import retrofit2.http.GET

interface IWebsocketService {
    @GET("api/v1/get-websocket-configuration")
    suspend fun getConfig(): Resource<WebSocketResponse>
}
