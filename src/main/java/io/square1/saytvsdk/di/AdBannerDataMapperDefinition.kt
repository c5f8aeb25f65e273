package io.square1.saytvsdk.di

import io.square1.saytvsdk.mapper.AdBannerDataMapper
import io.square1.saytvsdk.mapper.CampaignMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for AdBannerDataMapper; resolves the CampaignMapper it delegates campaigns to.
 */
object AdBannerDataMapperDefinition : Function2<Scope, ParametersHolder, AdBannerDataMapper> {
    /**
     * CampaignMapper must be defined in the graph, or Koin throws NoDefinitionFoundException when
     * this factory runs.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): AdBannerDataMapper {
        return AdBannerDataMapper(
            p1.get<CampaignMapper>()
        )
    }
}
