/*
 * Gives Koin a definition function for CampaignImpressionsMapper: invoke ignores the scope and any
 * parameters and constructs a fresh mapper on every call.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.mapper.CampaignImpressionsMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for CampaignImpressionsMapper; takes no dependencies.
 */
object CampaignImpressionsMapperDefinition : Function2<Scope, ParametersHolder, CampaignImpressionsMapper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): CampaignImpressionsMapper {
        return CampaignImpressionsMapper()
    }
}
