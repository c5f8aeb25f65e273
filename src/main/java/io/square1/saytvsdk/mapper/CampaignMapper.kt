/*
 * Converts campaigns between Campaign and CampaignResponse, copying id, image, link settings,
 * clickability and a start and end time.
 */
package io.square1.saytvsdk.mapper

import io.square1.saytvsdk.app.model.Campaign
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.core.extension.DEFAULT_DATE
import io.square1.saytvsdk.data.model.responses.CampaignResponse

class CampaignMapper:Mapper<Campaign,CampaignResponse> {
    override fun toData(obj: Campaign): CampaignResponse {
        with(obj){
            // Named arguments tie each value to its field, so reordering constructor parameters
            // cannot mix up fields such as start_time and end_time.
            return CampaignResponse(
                id = id,
                image = image,
                open_internally = open_internally,
                episode_id = episode_id,
                redirect_url = redirect_url,
                internal_link = internal_link,
                is_clickable = is_clickable,
                start_time = start_time,
                end_time = end_time
            )
        }
    }

    override fun toUI(obj: CampaignResponse): Campaign {
        // Null fields fall back by type: numbers to Int.DEFAULT, strings to String.DEFAULT, flags
        // to false and times to DEFAULT_DATE; a response with is_clickable null, for example,
        // gives a non-clickable campaign.
        with(obj){
            // the three parameters after image keep their defaults
            return Campaign(
                id ?: Int.DEFAULT,
                image ?: String.DEFAULT,
                open_internally = open_internally ?: false,
                episode_id = episode_id ?: Int.DEFAULT,
                redirect_url = redirect_url ?: String.DEFAULT,
                internal_link = internal_link ?: String.DEFAULT,
                is_clickable = is_clickable ?: false,
                start_time = start_time ?: DEFAULT_DATE,
                end_time = end_time ?: DEFAULT_DATE
            )
        }
    }
}
