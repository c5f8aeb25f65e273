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
    override fun toItem(): BaseItem {
        // contentUrl and imageUrl get BASE_URL prefixed even when null, yielding the base plus
        // "null"; bannerImageUrls stays null when imageUrls is absent.
        return BannerItem(
            targetId = targetId,
            sourceCarouselId = sourceCarouselId,
            title = title,
            titles = titles,
            contentUrl = APIConstants.BASE_URL + contentUrl,
            detailsUrl = detailsUrl,
            isFavorite = favorite,
            hasNotification = hasNotification,
            hasNPVR = hasNpvr,
            itemImageUrl = APIConstants.BASE_URL + imageUrl,
            adUnitId = adUnitId,
            bannerImageUrls = imageUrls?.appendedWithBaseUrl(),
            isExternalAd = isExternalAd,
            summaryShorts = summaryShorts
        )
    }
}
