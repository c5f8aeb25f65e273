/*
 * Defines the base for playable items: identity, visibility and image fields are fixed here, and
 * subclasses supply the streaming URL and playback flags. It implements both Serializable and
 * Parcelable, so instances can cross Java serialization and Android parcels. The parcel code
 * itself is left to subclasses.
 */
package com.lanvalio.data.models.video_details

import android.os.Parcelable

import com.lanvalio.data.models.api.common_models.ImageUrls

import java.io.Serializable

abstract class PlayerBaseItem(
    val id: Int?,
    val assetRootId: String?,
    var visibilityDetails: String?,
    var visibilityRights: String?,
    val playStatus: String?,
    val imageUrl: String?,
    val imageUrls: ImageUrls?
) : Serializable, Parcelable {

    abstract val streamingUrl: String?
    abstract val isDrmProtected: Boolean
    abstract val isLocked: Boolean
    abstract val isGeoBlocked: Boolean
    abstract val isPlayable: Boolean
    abstract val hasSubscriptions: Boolean
}
