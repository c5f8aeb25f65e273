/*
 * Turns one banner entry from the carousel API into a BannerItem for the UI. Shared fields such as
 * targetId, title and contentUrl are inherited from Content. This class adds the ad unit, the
 * image set and the external-ad flag, and toItem copies everything across.
 */
package com.lanvalio.data.models.api.carousel_items

import com.google.gson.annotations.SerializedName
import com.lanvalio.data.models.api.common_models.ImageUrls
import com.lanvalio.data.models.carousel_items.BannerItem
import com.lanvalio.data.models.carousel_items.BaseItem
import com.lanvalio.internal.utilities.Constants.APIConstants
import kotlinx.serialization.Serializable

@Serializable
data class BannerResponseModel(
    @SerializedName("adUnit")
    val adUnitId: String?,

    @SerializedName("imageUrls")
    val imageUrls:ImageUrls?,

    @SerializedName("externalAd")
    val isExternalAd: Boolean = false,

    ) : Content() {
    /**
     * contentUrl and imageUrl are joined directly onto BASE_URL with no separator added, so any
     * slash must already be in one of them. A null imageUrls stays null instead of being rebuilt.
     */
    override fun toItem(): BaseItem {
        return BannerItem(
            idBanner = targetId,
            sourceCarouselIdBanner = sourceCarouselId,
            titleBanner = title,
            titlesBanner = titles,
            contentUrlBanner = APIConstants.BASE_URL + contentUrl,
            detailsUrlBanner = detailsUrl,
            favoriteBanner = favorite,
            hasNotificationBanner = hasNotification,
            hasNpvrBanner = hasNpvr,
            imageUrlBanner = APIConstants.BASE_URL + imageUrl,
            adUnitId = adUnitId,
            imageUrls = imageUrls?.appendedWithBaseUrl(),
            isExternalAd = isExternalAd,
            summaryShorts = summaryShorts
        )
    }
}
