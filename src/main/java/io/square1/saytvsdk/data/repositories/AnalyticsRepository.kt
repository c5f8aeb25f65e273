/*
 * Turns campaign click and impression lookups from the analytics service into UI-level results.
 * Each call forwards its ids to the service and converts the reply with toUI, using the mapper
 * that matches the reply type.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.CampaignImpressions
import io.square1.saytvsdk.app.model.CampaignInteractions
import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.core.extension.toUI
import io.square1.saytvsdk.data.services.IAnalyticsService
import io.square1.saytvsdk.mapper.CampaignImpressionsMapper
import io.square1.saytvsdk.mapper.CampaignInteractionsMapper

internal class AnalyticsRepository(
    val analyticsService: IAnalyticsService,
    val campaignImpressionsMapper: CampaignImpressionsMapper,
    val campaignInteractionsMapper: CampaignInteractionsMapper
) : IAnalyticsRepository {

    override suspend fun campaignClicks(campaign: Int): Result<CampaignInteractions>{
        return analyticsService.campaignClicks(campaign).toUI { campaignInteractionsMapper }
    }

    override suspend fun campaignImpressions(campaign: Int): Result<CampaignImpressions> {
        // Impressions use their own mapper, while both click queries share the interactions
        // mapper.
        return analyticsService.campaignImpressions(campaign).toUI { campaignImpressionsMapper }
    }

    /**
     * Overload that also sends a user id to the service, giving the same result type as the
     * campaign-only query.
     */
    override suspend fun campaignClicks(
        campaign: Int,
        userID: Int
    ): Result<CampaignInteractions> {
        return analyticsService.campaignClicks(campaign,userID).toUI { campaignInteractionsMapper }
    }

}
