/*
 * Forwards campaign analytics calls to a Retrofit proxy of IAnalyticsService. The proxy is built
 * from the injected Retrofit instance and reused afterwards. The class implements the interface it
 * proxies, so it can stand in wherever IAnalyticsService is expected.
 */
package io.square1.saytvsdk.data.services

import io.square1.saytvsdk.data.model.responses.CampaignImpressionsResponse
import io.square1.saytvsdk.data.model.responses.CampaignInteractionsResponse
import io.square1.saytvsdk.data.services.resource.Resource
import javax.inject.Inject
import retrofit2.Retrofit

class AnalyticsService @Inject constructor(private val retrofit: Retrofit) : IAnalyticsService {

    /**
     * Retrofit.create runs only when service is first read, which is on the first method call.
     */
    private val serviceLazy = lazy {
        retrofit.create(IAnalyticsService::class.java)
    }

    val service: IAnalyticsService by serviceLazy

    override suspend fun campaignClicks(
        campaign: Int,
        userID: Int
    ): Resource<CampaignInteractionsResponse> =
        service.campaignClicks(campaign, userID)

    override suspend fun campaignImpressions(campaign: Int): Resource<CampaignImpressionsResponse> =
        service.campaignImpressions(campaign)

    override suspend fun campaignClicks(campaign: Int): Resource<CampaignInteractionsResponse> =
        service.campaignClicks(campaign)

}
