/*
 * Carries the single status string of a campaign impressions reply between its response and app
 * forms.
 */
package io.square1.saytvsdk.mapper

import io.square1.saytvsdk.app.model.CampaignImpressions
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.data.model.responses.CampaignImpressionsResponse

class CampaignImpressionsMapper:Mapper<CampaignImpressions,CampaignImpressionsResponse> {
    override fun toData(obj: CampaignImpressions): CampaignImpressionsResponse {
        with(obj){
            return CampaignImpressionsResponse(
                status
            )
        }
    }

    override fun toUI(obj: CampaignImpressionsResponse): CampaignImpressions {
        with(obj){
            // A missing status becomes String.DEFAULT, so the app model never holds null; toData
            // passes status through unchanged.
            return CampaignImpressions(
                status ?: String.DEFAULT
            )
        }
    }
}
