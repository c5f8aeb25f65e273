/*
 * Builds the websocket service on a Retrofit instance. create resolves Retrofit from the given
 * scope, and instance accepts a Retrofit from the caller instead.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.data.services.IWebsocketService
import io.square1.saytvsdk.data.services.WebsocketService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object WebsocketServiceFactory {
    fun create(scope: Scope, parameters: ParametersHolder): IWebsocketService {
        return WebsocketService(
            scope.get<Retrofit>()
        )
    }

    fun instance(retrofit: Retrofit): IWebsocketService = WebsocketService(retrofit)
}
