/*
 * Holds an article for a carousel, passing its ten private constructor values unchanged and in
 * order to BaseItem while exposing the rest as public properties. Its type and lock state are
 * fixed by overrides, not stored.
 */
package com.lanvalio.data.models.carousel_items

import com.lanvalio.data.models.api.common_models.ImageUrls
import com.lanvalio.data.models.api.common_models.MiniTitles
import com.lanvalio.data.models.api.video_details.vod_item.VodAssetCategory
import com.lanvalio.internal.utilities.ContentType
import java.util.Date

/**
 * The private parameters are still properties of the data class, so equals, hashCode and copy
 * include them. Only analyticsTitle has a default.
 */
data class ArticleItem(
    private val idArticle: Int,
    private val sourceCarouselIdArticle: Int,
    private val titleArticle: String,
    private val titlesArticle: MiniTitles?,
    private val contentUrlArticle: String?,
    private val detailsUrlArticle: String?,
    private val favoriteArticle: Boolean,
    private val hasNotificationArticle: Boolean,
    private val hasNpvrArticle: Boolean,
    private val imageUrlArticle: String?,


    val contentType: String,
    val vodCategories: List<VodAssetCategory>?,
    val eventStartDate: Date,
    val eventEndDate: Date,
    val imageUrls: ImageUrls?,
    val name: String?,
    val playStatus: String?,
    val position: Int?,
    val analyticsTitle: String? = null,
    val subTitle: String?,
    val summaryShort: String?,
    val visibilityDetails: String,
    val visibilityRights: String,

    ) : BaseItem(
    idArticle,
    sourceCarouselIdArticle,
    titleArticle,
    titlesArticle,
    contentUrlArticle,
    detailsUrlArticle,
    favoriteArticle,
    hasNotificationArticle,
    hasNpvrArticle,
    imageUrlArticle
) {
    /**
     * Always ARTICLE_ASSET, whatever the contentType string holds.
     */
    override val type: ContentType get() = ContentType.ARTICLE_ASSET
    /**
     * Always false, so an article never counts as locked.
     */
    override val isLocked: Boolean get() = false
}
