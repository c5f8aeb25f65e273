/*
 * Carries the status string of a campaign interactions reply between its response and app forms,
 * mirroring CampaignImpressionsMapper.
 */
package io.square1.saytvsdk.mapper

import io.square1.saytvsdk.app.model.CampaignInteractions
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.data.model.responses.CampaignInteractionsResponse

class CampaignInteractionsMapper:Mapper<CampaignInteractions,CampaignInteractionsResponse> {
    override fun toData(obj: CampaignInteractions): CampaignInteractionsResponse {
        with(obj){
            return CampaignInteractionsResponse(
                status
            )
        }
    }

    override fun toUI(obj: CampaignInteractionsResponse): CampaignInteractions {
        with(obj){
            // Only toUI substitutes String.DEFAULT for a null status; toData copies it as it is.
            return CampaignInteractions(
                status ?: String.DEFAULT
            )
        }
    }
}
