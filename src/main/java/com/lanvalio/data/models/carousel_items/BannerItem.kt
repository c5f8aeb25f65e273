/*
 * Models a banner carousel entry. Each constructor value is kept in its own property, and the
 * shared ones are also passed up to BaseItem, while the ad and image-set fields exist only here.
 * The type is fixed to BANNER and the item always reports itself locked. Equality and hashing are
 * written out over all fourteen constructor values.
 */
package com.lanvalio.data.models.carousel_items

import com.lanvalio.data.models.api.common_models.ImageUrls
import com.lanvalio.data.models.api.common_models.MiniTitles
import com.lanvalio.internal.utilities.ContentType

/**
 * The base keeps its own copies of the shared values, so toggling favorite or hasNotification on
 * the base does not change favoriteBanner or hasNotificationBanner, which are what equals and
 * hashCode here compare. Likewise, reassigning imageUrlBanner leaves the base imageUrl unchanged.
 */
data class BannerItem(
    private val idBanner: Int,
    val sourceCarouselIdBanner: Int,
    private val titleBanner: String,
    private val titlesBanner: MiniTitles?,
    private val contentUrlBanner: String?,
    private val detailsUrlBanner: String?,
    private val favoriteBanner: Boolean,
    private val hasNotificationBanner: Boolean,
    private val hasNpvrBanner: Boolean,
    var imageUrlBanner: String?,
    val adUnitId: String?,
    val imageUrls: ImageUrls?,
    val isExternalAd: Boolean = false,
    val summaryShorts: MiniTitles?,
) : BaseItem(
    idBanner, sourceCarouselIdBanner, titleBanner, titlesBanner, contentUrlBanner, detailsUrlBanner,
    favoriteBanner, hasNotificationBanner, hasNpvrBanner, imageUrlBanner
) {

    override val type: ContentType
        get() = ContentType.BANNER

    override val isLocked: Boolean get() {
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another BannerItem can match, and after that every constructor value, private ones
        // included, must be equal.
        if (other !is BannerItem) return false

        if (idBanner != other.idBanner) return false
        if (sourceCarouselIdBanner != other.sourceCarouselIdBanner) return false
        if (titleBanner != other.titleBanner) return false
        if (titlesBanner != other.titlesBanner) return false
        if (contentUrlBanner != other.contentUrlBanner) return false
        if (detailsUrlBanner != other.detailsUrlBanner) return false
        if (favoriteBanner != other.favoriteBanner) return false
        if (hasNotificationBanner != other.hasNotificationBanner) return false
        if (hasNpvrBanner != other.hasNpvrBanner) return false
        if (imageUrlBanner != other.imageUrlBanner) return false
        if (adUnitId != other.adUnitId) return false
        if (imageUrls != other.imageUrls) return false
        if (isExternalAd != other.isExternalAd) return false
        if (summaryShorts != other.summaryShorts) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with multiplier 31, counting null as 0. For
        // example, idBanner 5 and sourceCarouselIdBanner 2 give 31 * 5 + 2 = 157 before the title
        // is added. Unlike BaseItem.hashCode, type is not mixed in.
        var result = idBanner
        result = 31 * result + sourceCarouselIdBanner
        result = 31 * result + titleBanner.hashCode()
        result = 31 * result + (titlesBanner?.hashCode() ?: 0)
        result = 31 * result + (contentUrlBanner?.hashCode() ?: 0)
        result = 31 * result + (detailsUrlBanner?.hashCode() ?: 0)
        result = 31 * result + favoriteBanner.hashCode()
        result = 31 * result + hasNotificationBanner.hashCode()
        result = 31 * result + hasNpvrBanner.hashCode()
        result = 31 * result + (imageUrlBanner?.hashCode() ?: 0)
        result = 31 * result + (adUnitId?.hashCode() ?: 0)
        result = 31 * result + (imageUrls?.hashCode() ?: 0)
        result = 31 * result + isExternalAd.hashCode()
        result = 31 * result + (summaryShorts?.hashCode() ?: 0)
        return result
    }
}
