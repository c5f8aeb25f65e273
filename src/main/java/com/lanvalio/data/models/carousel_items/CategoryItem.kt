/*
 * Models a video-on-demand category shown in a carousel. Its own constructor values are handed to
 * BaseItem's shared fields, and it adds parent ids, an image set and a mutable name. The content
 * type is fixed, while the lock state is read from the login state each time it is asked for.
 */
package com.lanvalio.data.models.carousel_items

import com.lanvalio.data.models.api.common_models.ImageUrls
import com.lanvalio.data.models.api.common_models.MiniTitles
import com.lanvalio.internal.utilities.ContentType
import com.lanvalio.internal.utilities.FlowUtilities

/**
 * The private parameters only feed BaseItem, but as data class properties they still take part in
 * equals, hashCode and copy.
 */
data class CategoryItem(
    private val idCategory: Int,
    private val sourceCarouselIdCategory: Int,
    private val titleCategory: String,
    private val titlesCategory: MiniTitles?,
    private val contentUrlCategory: String?,
    private val detailsUrlCategory: String?,
    private val favoriteCategory: Boolean,
    private val hasNotificationCategory: Boolean,
    private val hasNpvrCategory: Boolean,
    private val imageUrlCategory: String?,
    val parentIds: List<Int>?,
    val imageUrls: ImageUrls?,
    var name: String?
): BaseItem(
    id = idCategory,
    sourceCarouselId = sourceCarouselIdCategory,
    title = titleCategory,
    titles = titlesCategory,
    contentUrl = contentUrlCategory,
    detailsUrl = detailsUrlCategory,
    favorite = favoriteCategory,
    hasNotification = hasNotificationCategory,
    hasNpvr = hasNpvrCategory,
    imageUrl = imageUrlCategory,
) {


    override val type: ContentType
        get() = ContentType.VOD_CATEGORY

    /**
     * This is recomputed on every read, so one instance becomes unlocked as soon as a user logs
     * in, without being rebuilt.
     */
    override val isLocked: Boolean
        get() = !FlowUtilities.isUserLoggedIn()
}
