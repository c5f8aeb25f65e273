/*
 * Declares the Retrofit endpoints for campaign analytics: two GETs of a campaign's click data and
 * one POST that records impressions. Paths without a leading slash resolve against the base URL.
 */
package io.square1.saytvsdk.data.services

import io.square1.saytvsdk.data.model.responses.CampaignImpressionsResponse
import io.square1.saytvsdk.data.model.responses.CampaignInteractionsResponse
import io.square1.saytvsdk.data.services.resource.Resource
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface IAnalyticsService {
    /**
     * Both campaignClicks overloads hit the same URL, and this one adds user_id. For example, (7,
     * 3) requests analytics/campaign/7?user_id=3.
     */
    @GET("analytics/campaign/{campaign}")
    suspend fun campaignClicks(
        @Path("campaign") campaign: Int,
        @Query("user_id") userID: Int
    ): Resource<CampaignInteractionsResponse>

    @POST("api/v1/analytics/campaign/impressions/{campaign}")
    suspend fun campaignImpressions(@Path("campaign") campaign: Int): Resource<CampaignImpressionsResponse>

    @GET("analytics/campaign/{campaign}")
    suspend fun campaignClicks(@Path("campaign") campaign: Int): Resource<CampaignInteractionsResponse>

}
