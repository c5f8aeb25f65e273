/*
 * Wraps a Retrofit instance in the episode service. create resolves Retrofit from the given scope,
 * while instance takes a Retrofit supplied by the caller and skips the scope lookup.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.data.services.EpisodeService
import io.square1.saytvsdk.data.services.IEpisodeService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object EpisodeServiceFactory {
    fun create(scope: Scope, parameters: ParametersHolder): IEpisodeService {
        return EpisodeService(
            scope.get<Retrofit>()
        )
    }

    fun instance(retrofit: Retrofit): IEpisodeService = EpisodeService(retrofit)
}
