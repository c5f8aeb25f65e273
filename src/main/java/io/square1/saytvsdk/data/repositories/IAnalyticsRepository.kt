/*
 * Declares analytics lookups keyed by an integer campaign id. Each lookup suspends and wraps its
 * answer in Result, and click figures can also be narrowed to one user id.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.CampaignImpressions
import io.square1.saytvsdk.app.model.CampaignInteractions
import io.square1.saytvsdk.app.model.Result

internal interface IAnalyticsRepository {
    suspend fun campaignImpressions(campaign: Int): Result<CampaignImpressions>
    suspend fun campaignClicks(campaign: Int): Result<CampaignInteractions>
    suspend fun campaignClicks(campaign: Int, userID: Int): Result<CampaignInteractions>
}
