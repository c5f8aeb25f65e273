/*
 * Gson-mapped category entry from the following API, converted into two app models, DrawerModel
 * and FollowedAssetDto. Both conversions prefix the single image URL with the API base URL only
 * when it is non-blank, and pass the image URL set through appendedWithBaseUrl.
 */
package com.lanvalio.data.models.api.following

import com.google.gson.annotations.SerializedName
import com.lanvalio.data.models.api.common_models.ImageUrls
import com.lanvalio.data.models.api.common_models.MiniTitles
import com.lanvalio.data.models.dtos.DrawerModel
import com.lanvalio.data.models.profile.FollowedAssetDto
import com.lanvalio.internal.utilities.Constants

data class CategoryContent (

    @SerializedName("description") val description: String?,
    @SerializedName("favorite") val favorite: Boolean,
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("parentId") val parentId: Int,
    @SerializedName("parentsIds") val parentIds: List<Int>?,
    @SerializedName("subCategoriesCount") val subCategoriesCount: Int,
    @SerializedName("subCategoriesUrl") val subCategoriesUrl: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("posterUrl") val posterUrl: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("imageUrls") val imageUrls: ImageUrls?,
    @SerializedName("titles") val titles: MiniTitles?,
    @SerializedName("vodAssetsUrl") val vodAssetsUrl: String?,
    @SerializedName("links") val links: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("targetId") val targetId: Int,
    @SerializedName("externalAd") val externalAd: Boolean? = false,
    @SerializedName("adUnit") val adUnit: String?
){
    /**
     * Null title and type become empty strings. For example, adUnit "x" gives isExternal true and
     * puts "x" where links would go, while a null or "" adUnit keeps links and false.
     */
    fun toDrawerModel(): DrawerModel {
        // An ad unit marks the entry as an external ad and replaces its links
        val isExternal = !adUnit.isNullOrEmpty()
        // Arguments are positional, so their order must match DrawerModel's constructor. A null or
        // blank imageUrl yields "", while "/a.png" yields BASE_URL + "/a.png".
        return DrawerModel(
            targetId,
            title ?: "",
            if (isExternal) adUnit else links,
            titles,
            imageUrls?.appendedWithBaseUrl(),
            imageUrl?.takeIf { it.isNotBlank() }?.let { Constants.APIConstants.BASE_URL + it } ?: "",
            type ?: "",
            isExternal,
            this.favorite,
        )
    }

    /**
     * The parent ID list is copied into a new mutable list, so edits to the DTO's list leave this
     * object's list untouched. links, type, targetId and adUnit are not carried over.
     */
    fun toFollowedAssetDto(): FollowedAssetDto {
        return FollowedAssetDto(
            id = this.id,
            description = this.description,
            favorite = this.favorite,
            name = this.name,
            parentId = this.parentId,
            parentIds = this.parentIds?.toMutableList(),
            subCategoriesCount = this.subCategoriesCount,
            subCategoriesUrl = this.subCategoriesUrl,
            title = this.title,
            posterUrl = Constants.APIConstants.BASE_URL + posterUrl,
            imageUrl = imageUrl?.takeIf { it.isNotBlank() }?.let { Constants.APIConstants.BASE_URL + it } ?: "",
            imageUrls = this.imageUrls?.appendedWithBaseUrl(),
            titles = this.titles,
            vodAssetsUrl = this.vodAssetsUrl
        )
    }
}
