/*
 * Serves as the Koin definition for CampaignInteractionsMapper. Each invoke builds a new mapper,
 * and since neither argument is read, call-site parameters do not change the result.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.mapper.CampaignInteractionsMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for CampaignInteractionsMapper; takes no dependencies.
 */
object CampaignInteractionsMapperDefinition : Function2<Scope, ParametersHolder, CampaignInteractionsMapper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): CampaignInteractionsMapper {
        return CampaignInteractionsMapper()
    }
}
