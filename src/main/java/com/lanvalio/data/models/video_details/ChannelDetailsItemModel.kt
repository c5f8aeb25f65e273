/*
 * Describes one live channel for the player. It passes the channel id, visibility strings, play
 * status, logo address and images to PlayerBaseItem, and works out lock, geo-block, subscription
 * and playability flags from the visibility strings. It can move between Android components either
 * as a Parcel or through Serializable. writeToParcel and the Parcel constructor must keep exactly
 * the same field order.
 */
package com.lanvalio.data.models.video_details

import android.os.Parcel
import android.os.Parcelable
import com.lanvalio.data.models.api.common_models.ImageUrls
import com.lanvalio.data.models.api.common_models.MiniTitles
import com.lanvalio.internal.utilities.Constants
import java.io.Serializable

data class ChannelDetailsItemModel(
    val channelId: Int?,

    val channelPlayStatus: String?,

    val channelVisibilityDetails: String?,

    val channelVisibilityRights: String?,

    val isEncrypted: Boolean,

    val restartTv: Boolean,

    val npvrAllowed: Boolean,

    val title: String?,

    val titles: MiniTitles?,

    val number: Int,

    val logoUrl: String?,

    val channelImageUrls: ImageUrls?,

    val hlsUrl: String?,

    val contentUrl: String?,

    val epgUrl: String?,

    val detailsUrl: String?,

    var confirmationRequired: Boolean,

    var isSelected: Boolean = false,

    ) : PlayerBaseItem(
    channelId,
    null,
    channelVisibilityDetails,
    channelVisibilityRights,
    channelPlayStatus,
    Constants.APIConstants.BASE_URL + logoUrl,
    channelImageUrls
), Parcelable, Serializable {
    /** The selection flag (isSelected) under the name the live screen sets it by. */
    var selected: Boolean
        get() = isSelected
        /**
         * Both setters would otherwise compile to setSelected on the JVM and clash, so this one
         * takes its own JVM name.
         */
        @JvmName("setSelectedAlias") set(value) { isSelected = value }

    override val isDrmProtected: Boolean get() = isEncrypted

    override val isGeoBlocked: Boolean get() = visibilityDetails == "GEO_BLOCKED"

    /**
     * Unlocked only for the pair "OK" and "PLAY"; any other value, or null, locks the channel.
     */
    override val isLocked: Boolean get() =
        !(channelVisibilityDetails == "OK" && channelVisibilityRights == "PLAY")

    /**
     * Unlike the getters around it, this is worked out once, when the object is built.
     */
    override val hasSubscriptions: Boolean =
        visibilityRights == "PLAY" && visibilityDetails == "OK"

    /**
     * Geo-blocking wins: details "GEO_BLOCKED" gives false whatever the rights say.
     */
    override val isPlayable: Boolean get() = if (isGeoBlocked) {
        false
    } else {
        hasSubscriptions
    }

    override val streamingUrl: String? get() = contentUrl

    /**
     * Reads in the order writeToParcel writes; reordering either side shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,

        parcel.readString(),
        parcel.readString(),
        parcel.readString(),

        parcel.readByte() != 0.toByte(),

        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),

        parcel.readString(),
        parcel.readParcelable(MiniTitles::class.java.classLoader),
        parcel.readInt(),
        parcel.readString(),
        parcel.readParcelable(ImageUrls::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags the value, so a null id survives and comes back as null.
        parcel.writeValue(channelId)
        parcel.writeString(channelPlayStatus)
        parcel.writeString(channelVisibilityDetails)
        parcel.writeString(channelVisibilityRights)
        // Booleans travel as bytes 1 or 0, and any non-zero byte reads back as true.
        parcel.writeByte(if (isEncrypted) 1 else 0)
        parcel.writeByte(if (restartTv) 1 else 0)
        parcel.writeByte(if (npvrAllowed) 1 else 0)
        parcel.writeString(title)
        parcel.writeParcelable(titles, flags)
        parcel.writeInt(number)
        parcel.writeString(logoUrl)
        parcel.writeParcelable(channelImageUrls, flags)
        parcel.writeString(hlsUrl)
        parcel.writeString(contentUrl)
        parcel.writeString(epgUrl)
        parcel.writeString(detailsUrl)
        parcel.writeByte(if (confirmationRequired) 1 else 0)
        // The selection flag is carried too, so a restored copy keeps its selected state.
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * Android finds this Creator through the static CREATOR field that the named companion object
     * produces.
     */
    companion object CREATOR : Parcelable.Creator<ChannelDetailsItemModel> {
        override fun createFromParcel(parcel: Parcel): ChannelDetailsItemModel {
            return ChannelDetailsItemModel(parcel)
        }

        override fun newArray(size: Int): Array<ChannelDetailsItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
