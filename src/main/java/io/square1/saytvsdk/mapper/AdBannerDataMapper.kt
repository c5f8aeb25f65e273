/*
 * Maps an ad banner's name, active flag and campaign list, using the injected CampaignMapper for
 * each campaign.
 */
package io.square1.saytvsdk.mapper

import io.square1.saytvsdk.app.model.AdBannerData
import io.square1.saytvsdk.app.model.Campaign
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.core.extension.itOrNull
import io.square1.saytvsdk.data.model.responses.AdBannerResponseData

class AdBannerDataMapper(private val campaignMapper: CampaignMapper):Mapper<AdBannerData,AdBannerResponseData> {
    /**
     * name and active go across unchanged; only the campaign list is converted.
     */
    override fun toData(obj: AdBannerData): AdBannerResponseData {
        with(obj){
            return AdBannerResponseData(
                name,
                active,
                campaigns.itOrNull(campaignMapper)
            )
        }
    }

    override fun toUI(obj: AdBannerResponseData): AdBannerData {
        with(obj){
            // Missing values fall back field by field: a response with active null and no
            // campaigns gives an inactive banner with Campaign.DEFAULT_LIST.
            return AdBannerData(
                name ?: String.DEFAULT,
                active ?: false,
                campaigns?.map { campaignMapper.toUI(it) } ?: Campaign.DEFAULT_LIST
            )
        }
    }
}
