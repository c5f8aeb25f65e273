/*
 * Describes one followed-team carousel entry. Ten constructor values go to BaseItem, while
 * channelId and imageUrls stay as extra public properties; the type and lock state are fixed.
 */
package com.lanvalio.data.models.carousel_items

import com.lanvalio.data.models.api.common_models.ImageUrls
import com.lanvalio.data.models.api.common_models.MiniTitles
import com.lanvalio.internal.utilities.ContentType

/**
 * The private Channel parameters only feed BaseItem, which takes them by position, so their order
 * must match its parameters.
 */
data class FollowingTeamsItem(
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
    val imageUrls: ImageUrls?

): BaseItem(
    idChannel,
    sourceCarouselIdChannel,
    titleChannel,
    titlesChannel,
    contentUrlChannel,
    detailsUrlChannel,
    favoriteChannel,
    hasNotificationChannel,
    hasNpvrChannel,
    imageUrlChannel
){
    /**
     * This is the same for every instance, whatever the constructor receives.
     */
    override val type: ContentType get() = ContentType.FOLLOWING
    /**
     * This is always false and ignores every constructor value.
     */
    override val isLocked: Boolean get() = false

}
