/*
 * Implements IWebsocketService by forwarding getConfig to a Retrofit proxy of the same interface,
 * which is created from the constructor's Retrofit the first time getConfig runs and reused
 * afterwards.
 */
package io.square1.saytvsdk.data.services

import io.square1.saytvsdk.data.model.responses.WebSocketResponse
import io.square1.saytvsdk.data.services.resource.Resource

import retrofit2.Retrofit
import retrofit2.create

class WebsocketService(
    private val retrofit: Retrofit
) : IWebsocketService {
    private val serviceLazy = lazy { retrofit.create<IWebsocketService>() }
    private val service: IWebsocketService get() = serviceLazy.value

    override suspend fun getConfig(): Resource<WebSocketResponse> = service.getConfig()
}
