/*
 * Creates the analytics repository for Koin from the analytics service and the campaign
 * impressions and interactions mappers, all resolved from the calling scope.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.data.repositories.AnalyticsRepository
import io.square1.saytvsdk.data.repositories.IAnalyticsRepository
import io.square1.saytvsdk.data.services.IAnalyticsService
import io.square1.saytvsdk.mapper.CampaignImpressionsMapper
import io.square1.saytvsdk.mapper.CampaignInteractionsMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A Function2 of Scope and ParametersHolder has the same shape as a Koin definition lambda with a
 * Scope receiver, so this object can be registered directly.
 */
internal object AnalyticsRepositoryDefinition : Function2<Scope, ParametersHolder, IAnalyticsRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): IAnalyticsRepository {
        return AnalyticsRepository(
            p1.get<IAnalyticsService>(),
            p1.get<CampaignImpressionsMapper>(),
            p1.get<CampaignInteractionsMapper>()
        )
    }

}
