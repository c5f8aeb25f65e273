/*
 * Holds the state every carousel item shares: identity, titles, links, and the favorite, reminder
 * and recording flags, with subclasses supplying type and isLocked. The id alone feeds the request
 * bodies for adding a favorite, reminder or recording, while the section and item positions start
 * null and are set by callers. Equality compares most shared fields, and hashing also mixes in
 * type.
 */
package com.lanvalio.data.models.carousel_items

import com.lanvalio.data.models.api.AddFavoriteBody
import com.lanvalio.data.models.api.AddReminderBody
import com.lanvalio.data.models.api.common_models.MiniTitles
import com.lanvalio.data.models.api.npvr.AddNpvrBody
import com.lanvalio.internal.utilities.ContentType
import java.io.Serializable

abstract class BaseItem(
    val id: Int,
    val sourceCarouselId: Int,
    val title: String = "",
    val titles: MiniTitles?,
    val contentUrl: String?,
    val detailsUrl: String?,
    var favorite: Boolean,
    var hasNotification: Boolean,
    val hasNpvr: Boolean,
    val imageUrl: String?,
) : Serializable {
    /** The favorite flag under the name the screens set it by. */
    var isFavorite: Boolean
        get() = favorite
        /**
         * The JvmName is needed because this setter would otherwise compile to setFavorite and
         * clash with the setter generated for favorite.
         */
        @JvmName("setFavoriteAlias") set(value) { favorite = value }

    abstract val type: ContentType

    /**
     * The position fields and manipulatedFromOtherPage are left out of equals and hashCode, so
     * setting them never changes an item's identity.
     */
    var sectionPosition: Int? = null

    var itemPosition: Int? = null

    var manipulatedFromOtherPage: Boolean? = null

    fun toAddFavoriteModel() = AddFavoriteBody(id)

    fun toAddReminderModel() = AddReminderBody(id)

    fun toAddNpvrModel() = AddNpvrBody(id)

    abstract val isLocked: Boolean

    override fun equals(other: Any?): Boolean {
        // Titles and type are not compared. Favorite and hasNotification are compared, so toggling
        // either changes equality and the hash.
        if (other == null || other !is BaseItem) return false

        return id == other.id
                && sourceCarouselId == other.sourceCarouselId
                && title == other.title
                && contentUrl == other.contentUrl
                && detailsUrl == other.detailsUrl
                && favorite == other.favorite
                && hasNotification == other.hasNotification
                && hasNpvr == other.hasNpvr
                && imageUrl == other.imageUrl
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + sourceCarouselId
        result = 31 * result + title.hashCode()
        result = 31 * result + (contentUrl?.hashCode() ?: 0)
        result = 31 * result + (detailsUrl?.hashCode() ?: 0)
        result = 31 * result + favorite.hashCode()
        result = 31 * result + hasNotification.hashCode()
        result = 31 * result + hasNpvr.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }

}
