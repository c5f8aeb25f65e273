/*
 * Models one video entry in a carousel. The video-suffixed constructor values are handed to
 * BaseItem as its shared fields, and the rest stay public on this class. The content type is fixed
 * to VOD_ASSET. The video kind comes from the EPG event state, and the lock flag comes from the
 * two visibility strings.
 */
package com.lanvalio.data.models.carousel_items

import com.lanvalio.data.models.api.common_models.ImageUrls
import com.lanvalio.data.models.api.common_models.MiniTitles
import com.lanvalio.data.models.api.video_details.vod_item.VodAssetCategory
import com.lanvalio.internal.utilities.ContentType
import com.lanvalio.internal.utilities.VideoItemType
import java.util.Date

/**
 * The private parameters are still data-class properties, so they count in equals, hashCode and
 * copy, even though callers read them through BaseItem.
 */
data class VideoItem(

    private val idVideo: Int,

    private val sourceCarouselIdVideo: Int,

    private val titleVideo: String,

    private val titlesVideo: MiniTitles?,

    private val contentUrlVideo: String?,

    private val detailsUrlVideo: String?,

    private val favoriteVideo: Boolean,

    private val hasNotificationVideo: Boolean,

    private val hasNpvrVideo: Boolean,

    private val imageUrlVideo: String?,

    private val summaryShortVideo: String?,

    private val summaryShortsVideo: MiniTitles?,

    val contentType: String,

    val vodCategories: List<VodAssetCategory>?,

    val eventStartDate: Date,

    val eventEndDate: Date,

    val imageUrls: ImageUrls?,

    val name: String?,

    val playStatus: String?,

    val position: Int?,

    val price: Double,

    val subTitle: String?,

    val analyticsTitle: String? = null,

    val summaryShort: String?,

    val visibilityDetails: String,

    val visibilityRights: String,

    val channelId: Int?,

    val channelLogoUrl: String? = null,

    val epgEventId: Int?,

    val epgEventState: String?,

    val epgEventUrl: String?,

    val unpublishOn: String?


): BaseItem(
    id = idVideo,
    sourceCarouselId = sourceCarouselIdVideo,
    title = titleVideo,
    titles = titlesVideo,
    contentUrl = contentUrlVideo,
    detailsUrl = detailsUrlVideo,
    favorite = favoriteVideo,
    hasNotification = hasNotificationVideo,
    hasNpvr = hasNpvrVideo,
    imageUrl = imageUrlVideo
){

    override val type: ContentType
        get() = ContentType.VOD_ASSET

    /**
     * Null or empty state gives NOT_EPG. Otherwise the state must match a constant name exactly,
     * and anything that doesn't, such as lowercase "past", falls back to PAST.
     */
    val videoType: VideoItemType
        get() = if (!epgEventState.isNullOrEmpty()) {
            try {
                VideoItemType.valueOf(epgEventState)
            } catch (e: Exception) {
                VideoItemType.PAST
            }
        } else{
            VideoItemType.NOT_EPG
        }

     /**
      * Unlocked only when details is "OK" and rights is "PLAY". For example, "OK" with "VIEW" is
      * locked.
      */
     override val isLocked: Boolean get()
        = visibilityDetails != "OK" || visibilityRights != "PLAY"

}
