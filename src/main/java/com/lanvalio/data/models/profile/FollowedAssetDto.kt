/*
 * Models one followed category entry with its display data, screen state flags that default to
 * off, and nested child entries. League and team status are worked out on every read by checking
 * its ancestor ids against ids held in CategoriesManager.
 */
package com.lanvalio.data.models.profile

import com.lanvalio.data.models.api.common_models.ImageUrls
import com.lanvalio.data.models.api.common_models.MiniTitles
import com.lanvalio.internal.managers.CategoriesManager

data class FollowedAssetDto(
    val id: Int,
    var description: String?,
    var favorite: Boolean,
    var name: String?,
    val parentId: Int,
    val parentIds: MutableList<Int>?,
    val subCategoriesCount: Int,
    val subCategoriesUrl: String?,
    val title: String?,
    val posterUrl: String?,
    var imageUrl: String?,
    val imageUrls: ImageUrls?,
    var titles: MiniTitles?,
    val vodAssetsUrl: String?, var isEditable: Boolean = false, var deleted: Boolean = false, var selected: Boolean = false, var children: List<FollowedAssetDto> = emptyList(), var isExpanded: Boolean = false, var isOpen: Boolean = false
){
    /** The favorite flag under the name the screens set it by. */
    var isFavorite: Boolean
        get() = favorite
        /**
         * Without this name, this setter and the one for favorite would both get the JVM name
         * setFavorite and clash.
         */
        @JvmName("setFavoriteAlias") set(value) { favorite = value }

    /**
     * A null parentIds gives false rather than throwing, and the same holds for isTeam.
     */
    val isLeague: Boolean
        get() = parentIds?.contains(CategoriesManager.sportsCompetitionsId) == true

    val isTeam: Boolean
        get() = parentIds?.contains(CategoriesManager.sportsContestantsId) == true
}
