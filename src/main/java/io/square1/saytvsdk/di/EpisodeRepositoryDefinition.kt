/*
 * Gives Koin an EpisodeRepository built with no arguments and returned as IEpisodeRepository;
 * nothing is read from the scope or the parameters.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.data.repositories.EpisodeRepository
import io.square1.saytvsdk.data.repositories.IEpisodeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EpisodeRepositoryDefinition : Function2<Scope, ParametersHolder, IEpisodeRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): IEpisodeRepository {
        return EpisodeRepository()
    }

}
