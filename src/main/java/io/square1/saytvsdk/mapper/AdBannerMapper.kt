/*
 * Wraps AdBannerDataMapper to convert, element by element, the list of banner data held in an
 * AdBanner and in its response.
 */
package io.square1.saytvsdk.mapper

import io.square1.saytvsdk.app.model.AdBanner
import io.square1.saytvsdk.app.model.AdBannerData
import io.square1.saytvsdk.core.extension.itOrNull
import io.square1.saytvsdk.data.model.responses.AdBannerResponse

class AdBannerMapper(private val adBannerDataMapper:AdBannerDataMapper):Mapper<AdBanner,AdBannerResponse> {
    override fun toData(obj: AdBanner): AdBannerResponse {
        with(obj){
            return AdBannerResponse(
                data.itOrNull(adBannerDataMapper)
            )
        }
    }

    override fun toUI(obj: AdBannerResponse): AdBanner {
        with(obj){
            // A null response list becomes AdBannerData.DEFAULT_LIST; mapped elements keep their
            // original order.
            return AdBanner(
                data?.map { adBannerDataMapper.toUI(it)} ?: AdBannerData.DEFAULT_LIST
            )
        }
    }
}
