/*
 * Holds the JSON details of one video-on-demand item as read by Gson and turns it into the app's
 * VodItemDetailsModel. Gson fills the response class by the keys in its SerializedName
 * annotations. toVodItemModel then copies most fields across under new names and derives two
 * values: the poster URL and the EPG flag.
 */
package com.lanvalio.data.models.api.video_details.vod_item

import com.google.gson.annotations.SerializedName
import com.lanvalio.data.models.api.common_models.EpgEvent
import com.lanvalio.data.models.api.common_models.ExpandedTitles
import com.lanvalio.data.models.api.common_models.ImageUrls
import com.lanvalio.data.models.api.common_models.Metadata
import com.lanvalio.data.models.api.common_models.MiniTitles
import com.lanvalio.data.models.api.common_models.Movie
import com.lanvalio.data.models.api.common_models.Title
import com.lanvalio.data.models.video_details.VodItemDetailsModel

/**
 * Every field except id is nullable, so any key missing from the JSON arrives as null and is
 * passed on unchanged by the mapper.
 */
data class VodItemDetailsResponse(
    @SerializedName("assetId") val assetId: String?,
    @SerializedName("refId") val refId: String?,
    @SerializedName("detailsUrl") val detailsUrl: String?,
    @SerializedName("relatedContentUrls") val relatedContentUrls: List<String>?,
    @SerializedName("favorite") val favorite: Boolean?,
    @SerializedName("genres") val genres: List<MiniTitles>?,
    @SerializedName("hasNotification") val hasNotification: Boolean?,
    @SerializedName("id") val id: Int,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("imageUrls") val imageUrls: ImageUrls?,
    @SerializedName("metadata") val metadata: Metadata?,
    @SerializedName("movie") val movie: Movie?,
    @SerializedName("name") val name: String?,
    @SerializedName("epgEvent") val epgEvent: EpgEvent?,
    @SerializedName("playStatus") val playStatus: String?,
    @SerializedName("posterIds") val posterIds: PosterIds?,
    @SerializedName("posterUrl") val posterUrl: String?,
    @SerializedName("title") val title: Title?,
    @SerializedName("titles") val titles: ExpandedTitles?,
    @SerializedName("visibilityDetails") val visibilityDetails: String?,
    @SerializedName("visibilityRights") val visibilityRights: String?,
    @SerializedName("visibilityVodType") val visibilityVodType: String?,
    @SerializedName("vodAssetCategories") val vodAssetCategories: List<VodAssetCategory>?,
    @SerializedName("watched") val watched: Boolean?,
    @SerializedName("hasNpvr") val hasNpvr: Boolean?
) {
    // Most fields copy one-to-one, some under new names: id becomes vodId, assetId becomes
    // vodAssetRootId, imageUrls becomes vodImageUrls. Only posterUrl and isEpg are computed.
    fun toVodItemModel(): VodItemDetailsModel {
        // posterUrl takes the first of posterUrl and imageUrls.boxCover that is neither null nor
        // empty, else imageUrl unchecked, which may itself be null or empty. For example,
        // posterUrl "" with boxCover null gives imageUrl. isEpg is true only when
        // metadata.contentType equals "EPG_EVENT" exactly; null metadata gives false.
        return VodItemDetailsModel(
            vodId = this.id,
            vodAssetRootId = this.assetId,
            refId = this.refId,
            vodPlayStatus = this.playStatus,
            vodVisibilityDetails = this.visibilityDetails,
            vodVisibilityRights = this.visibilityRights,
            title = this.title,
            titles = this.titles,
            movie = this.movie,
            epgEvent = this.epgEvent,
            detailsUrl = this.detailsUrl,
            posterUrl = this.posterUrl.takeIf { !it.isNullOrEmpty() }
                ?: this.imageUrls?.boxCover.takeIf { !it.isNullOrEmpty() }
                        ?: this.imageUrl,
            vodImageUrls = this.imageUrls,
            vodAssetCategories = this.vodAssetCategories,
            favorite = this.favorite,
            hasNotification = this.hasNotification,
            visibilityVodType = this.visibilityVodType,
            relatedContentUrls = this.relatedContentUrls,
            watched = this.watched,
            isEpg = this.metadata?.contentType == "EPG_EVENT",
            hasNpvr = this.hasNpvr
        )
    }
}
