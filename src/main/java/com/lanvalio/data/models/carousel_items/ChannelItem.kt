/*
 * Models a live channel shown in a carousel. It passes the shared fields to BaseItem and adds a
 * channel id, images, an encryption flag and two visibility strings. The type is always CHANNEL,
 * and the lock state depends only on the two visibility strings.
 */
package com.lanvalio.data.models.carousel_items

import com.lanvalio.data.models.api.common_models.ImageUrls
import com.lanvalio.data.models.api.common_models.MiniTitles
import com.lanvalio.internal.utilities.ContentType

/**
 * Every constructor parameter, private ones included, counts in data class equality, so two items
 * that differ only in visibility are not equal.
 */
data class ChannelItem(
    private val idChannel: Int,
    private val sourceCarouselIdChannel: Int,
    private val titleChannel: String,
    private val titlesChannel: MiniTitles?,
    private val contentUrlChannel: String?,
    private val detailsUrlChannel: String?,
    private val favoriteChannel: Boolean,
    private val hasNotificationChannel: Boolean,
    private val hasNpvrChannel: Boolean,
    private val imageUrlChannel: String?,
    val channelId: Int,
    val imageUrls: ImageUrls?,
    val encrypted: Boolean,
    val visibilityDetails: String,
    val visibilityRights: String
) : BaseItem(
    id = idChannel,
    sourceCarouselId = sourceCarouselIdChannel,
    title = titleChannel,
    titles = titlesChannel,
    contentUrl = contentUrlChannel,
    detailsUrl = detailsUrlChannel,
    favorite = favoriteChannel,
    hasNotification = hasNotificationChannel,
    hasNpvr = hasNpvrChannel,
    imageUrl = imageUrlChannel,
) {

    override val type: ContentType
        get() = ContentType.CHANNEL

    /**
     * Unlocked only for the exact pair "OK" and "PLAY". The match is case-sensitive, so "OK" with
     * "play", or any empty string, gives locked.
     */
    override val isLocked: Boolean
        get() =  if(visibilityDetails == "OK" && visibilityRights == "PLAY")  false else true
}
