/*
 * Supplies an EpisodesMapper to Koin. invoke asks the scope for an EpisodeMapper, a LinksMapper
 * and a MetaMapper, in that order, and passes them to the constructor. p2 is never read, and Koin
 * throws if any of the three is undeclared.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.mapper.EpisodeMapper
import io.square1.saytvsdk.mapper.EpisodesMapper
import io.square1.saytvsdk.mapper.LinksMapper
import io.square1.saytvsdk.mapper.MetaMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for EpisodesMapper; resolves the episode, links and meta mappers it composes.
 */
internal object EpisodesMapperDefinition : Function2<Scope, ParametersHolder, EpisodesMapper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): EpisodesMapper {
        return EpisodesMapper(
            p1.get<EpisodeMapper>(),
            p1.get<LinksMapper>(),
            p1.get<MetaMapper>()
        )
    }
}
