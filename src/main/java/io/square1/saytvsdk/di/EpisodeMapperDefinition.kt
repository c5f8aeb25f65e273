package io.square1.saytvsdk.di

import io.square1.saytvsdk.mapper.EpisodeMapper
import io.square1.saytvsdk.mapper.ShowMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for EpisodeMapper; resolves the ShowMapper it delegates shows to.
 */
internal object EpisodeMapperDefinition : Function2<Scope, ParametersHolder, EpisodeMapper> {
    /**
     * ShowMapper must be defined in the graph, or Koin throws NoDefinitionFoundException when this
     * runs.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): EpisodeMapper {
        return EpisodeMapper(
            p1.get<ShowMapper>()
        )
    }
}
