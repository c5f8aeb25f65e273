/*
 * Holds the details of one video-on-demand or EPG-backed item and adapts them to the
 * PlayerBaseItem contract, so a player can decide what to stream and whether the item may play.
 * Constructor arguments feed the base class's id, visibility, play status and image fields.
 * Computed getters derive the stream URL, item state, DRM, geo-block and lock flags from the
 * visibility strings, the movie and the EPG event. The model is Parcelable: writeToParcel and the
 * Parcel constructor must handle the fields in exactly the same order and encoding, and the
 * CREATOR companion rebuilds instances through that constructor.
 */
package com.lanvalio.data.models.video_details

import android.os.Parcel
import android.os.Parcelable

import com.lanvalio.data.models.api.common_models.EpgEvent
import com.lanvalio.data.models.api.common_models.ExpandedTitles
import com.lanvalio.data.models.api.common_models.ImageUrls
import com.lanvalio.data.models.api.common_models.MiniTitles
import com.lanvalio.data.models.api.common_models.Movie
import com.lanvalio.data.models.api.common_models.Title
import com.lanvalio.data.models.api.video_details.vod_item.VodAssetCategory
import com.lanvalio.internal.utilities.Constants
import com.lanvalio.internal.utilities.VideoItemType

/**
 * The base imageUrl is the API base URL with posterUrl appended as a string; favorite,
 * hasNotification and hasNpvr are the only mutable fields.
 */
data class VodItemDetailsModel(
    val vodId: Int?,
    val vodAssetRootId: String?,
    val refId: String?,
    val vodPlayStatus: String?,
    val vodVisibilityDetails: String?,
    val vodVisibilityRights: String?,
    val title: Title?,
    val titles: ExpandedTitles?,
    val movie: Movie?,
    val epgEvent: EpgEvent?,
    val detailsUrl: String?,
    val posterUrl: String?,
    val vodImageUrls: ImageUrls?,
    val vodAssetCategories: List<VodAssetCategory>?,
    var favorite: Boolean?,
    var hasNotification: Boolean?,
    val visibilityVodType: String?,
    val relatedContentUrls: List<String>?,
    val watched: Boolean?,
    val isEpg: Boolean,
    var hasNpvr:Boolean?
) : PlayerBaseItem(
    id = vodId,
    assetRootId = vodAssetRootId,
    visibilityDetails = vodVisibilityDetails,
    visibilityRights = vodVisibilityRights,
    playStatus = vodPlayStatus,
    imageUrl = Constants.APIConstants.BASE_URL + posterUrl,
    imageUrls = vodImageUrls
), Parcelable {
    /**
     * Computed once at construction from the base-class visibility values: true only for rights
     * "PLAY" together with details "OK", so "PLAY" with "GEO_BLOCKED" gives false.
     */
    override val hasSubscriptions: Boolean = (visibilityRights == "PLAY" && visibilityDetails == "OK")

    /**
     * Reads the fields in the same order writeToParcel writes them. readValue plus a safe cast
     * turns a written null back into null for the nullable Int and Boolean fields, while isEpg
     * arrives as a byte where any non-zero value means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(Title::class.java.classLoader),
        parcel.readParcelable(MiniTitles::class.java.classLoader),
        parcel.readParcelable(Movie::class.java.classLoader),
        parcel.readParcelable(EpgEvent::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(ImageUrls::class.java.classLoader),
        parcel.createTypedArrayList(VodAssetCategory.CREATOR),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readByte() != 0.toByte(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    /**
     * For EPG items the channel URL wins unless it is null or empty, in which case the movie URL
     * is used. Non-EPG items use the movie URL, and the result is null when the chosen source is
     * missing.
     */
    override val streamingUrl: String? get() {
        return if (isEpg) {
            if (epgEvent?.channel?.contentUrl.isNullOrEmpty())
                movie?.contentUrl
            else
                epgEvent?.channel?.contentUrl
        } else
            movie?.contentUrl
    }

    /**
     * Maps the EPG event state onto VideoItemType by exact, case-sensitive enum name. A missing
     * event, a null or empty state, or a name that matches no constant all yield PAST.
     */
    val videoType: VideoItemType get() {
        epgEvent?.let {
            it.state?.let { str ->
                if (str.isNullOrEmpty().not()) {
                    return try {
                        VideoItemType.valueOf(str)
                    } catch (e: Exception) {
                        VideoItemType.PAST
                    }
                }
            }
        }
        return VideoItemType.PAST
    }

    /**
     * Only EPG channel service data can mark an item encrypted; with no event, channel, services
     * or flag the result is false.
     */
    override val isDrmProtected: Boolean get() {
        epgEvent?.let {
            return it.channel?.tvServices?.encrypted ?: false
        }
        return false
    }

    override val isGeoBlocked: Boolean get() = (visibilityDetails == "GEO_BLOCKED")

    /**
     * Recomputed on each read, and for the same visibility values it is the negation of
     * hasSubscriptions.
     */
    override val isLocked: Boolean get() = (visibilityDetails != "OK" || visibilityRights != "PLAY")

    /**
     * A geo-blocked item is never playable; otherwise playability follows hasSubscriptions, so
     * details "OK" with rights "PLAY" gives true.
     */
    override val isPlayable: Boolean get() = when (isGeoBlocked) {
        true -> false
        false -> hasSubscriptions
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(vodId)
        parcel.writeString(vodAssetRootId)
        parcel.writeString(refId)
        parcel.writeString(vodPlayStatus)
        parcel.writeString(vodVisibilityDetails)
        parcel.writeString(vodVisibilityRights)
        parcel.writeParcelable(title, flags)
        parcel.writeParcelable(titles, flags)
        parcel.writeParcelable(movie, flags)
        parcel.writeParcelable(epgEvent, flags)
        parcel.writeString(detailsUrl)
        parcel.writeString(posterUrl)
        parcel.writeParcelable(vodImageUrls, flags)
        // A null list is written as a marker, so the matching create call in the Parcel
        // constructor returns null.
        parcel.writeTypedList(vodAssetCategories)
        parcel.writeValue(favorite)
        parcel.writeValue(hasNotification)
        parcel.writeString(visibilityVodType)
        parcel.writeStringList(relatedContentUrls)
        parcel.writeValue(watched)
        parcel.writeByte(if (isEpg) 1 else 0)
        parcel.writeValue(hasNpvr)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android Parcelable mechanism finds it as the static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<VodItemDetailsModel> {
        override fun createFromParcel(parcel: Parcel): VodItemDetailsModel {
            return VodItemDetailsModel(parcel)
        }

        override fun newArray(size: Int): Array<VodItemDetailsModel?> {
            return arrayOfNulls(size)
        }
    }

}
