/*
 * Creates the websocket repository for Koin from the session manager, the websocket service and
 * the websocket config mapper, all looked up in the requesting scope.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.core.functional.SessionManager
import io.square1.saytvsdk.data.repositories.IWebsocketRepository
import io.square1.saytvsdk.data.repositories.WebsocketRepository
import io.square1.saytvsdk.data.services.IWebsocketService
import io.square1.saytvsdk.mapper.WebsocketConfigMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WebsocketRepositoryDefinition : Function2<Scope, ParametersHolder, IWebsocketRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): IWebsocketRepository {
        // AuthRepositoryDefinition resolves IWebsocketRepository, so this definition must be
        // registered before the auth repository can be built.
        return WebsocketRepository(
            p1.get<SessionManager>(),
            p1.get<IWebsocketService>(),
            p1.get<WebsocketConfigMapper>()
        )
    }

}
