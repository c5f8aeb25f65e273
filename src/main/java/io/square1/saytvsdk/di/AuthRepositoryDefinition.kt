/*
 * Assembles the authentication repository for Koin from seven dependencies resolved from the
 * requesting scope: the session manager, the auth service, three mappers, and the cache and
 * websocket repositories.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.core.functional.SessionManager
import io.square1.saytvsdk.data.repositories.AuthRepository
import io.square1.saytvsdk.data.repositories.IAuthRepository
import io.square1.saytvsdk.data.repositories.ICacheRepository
import io.square1.saytvsdk.data.repositories.IWebsocketRepository
import io.square1.saytvsdk.data.services.IAuthService
import io.square1.saytvsdk.mapper.AdBannerMapper
import io.square1.saytvsdk.mapper.AuthMapper
import io.square1.saytvsdk.mapper.LogoutMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthRepositoryDefinition : Function2<Scope, ParametersHolder, IAuthRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): IAuthRepository {
        // Each get runs in the order written, and Koin throws if a type has no definition, so
        // every listed dependency must be registered before this is invoked.
        return AuthRepository(
            p1.get<SessionManager>(),
            p1.get<IAuthService>(),
            p1.get<AuthMapper>(),
            p1.get<LogoutMapper>(),
            p1.get<AdBannerMapper>(),
            p1.get<ICacheRepository>(),
            p1.get<IWebsocketRepository>()
        )
    }
}
