/*
 * Koin definition for CampaignMapper whose invoke returns a new instance each time, reading
 * neither the scope nor the parameters.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.mapper.CampaignMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for CampaignMapper; takes no dependencies.
 */
object CampaignMapperDefinition : Function2<Scope, ParametersHolder, CampaignMapper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): CampaignMapper {
        return CampaignMapper()
    }
}
