/*
 * Declares the profile screen's shared state as pairs of LiveData getters and setters: the tab
 * position, the favorite story and video lists, the followed assets, the toolbar edit flags, the
 * select-all signals and the remove-layout flags. One side calls a setter and every observer of
 * the matching getter receives the new value, so the two sides never reference each other.
 */
package com.lanvalio.data.repository.profile

import androidx.lifecycle.LiveData
import com.lanvalio.data.models.profile.FavoriteAssetDto
import com.lanvalio.data.models.profile.FollowedAssetDto
import com.lanvalio.internal.utilities.Resource

interface ProfileRepository {

    fun getTabsPosition(): LiveData<Int>
    fun getIsFavoriteToolbarEditDisabled(): LiveData<Boolean>
    fun getIsFollowingToolbarEditDisabled(): LiveData<Boolean>
    fun getFavoriteStoriesItems(): LiveData<List<FavoriteAssetDto>>
    fun getFavoriteVideosItems(): LiveData<List<FavoriteAssetDto>>
    fun getFollowedAssets(): LiveData<Resource<List<FollowedAssetDto>>>

    /**
     * Unit payloads carry no data, so each emission on these two streams is only a signal to
     * select all.
     */
    fun getIsSelectAllFavorites(): LiveData<Unit>
    fun getIsSelectAllFollowings(): LiveData<Unit>

    fun getIsRemoveFavoriteVideosLayout(): LiveData<Boolean>
    fun getIsRemoveFavoriteStoriesLayout(): LiveData<Boolean>
    fun getIsRemoveFollowingsLayout(): LiveData<Boolean>

    fun getIsInitToolbarEdit(): LiveData<Boolean>

    fun setTabsPosition(position: Int)
    fun setIsFavoriteToolbarEditDisabled(isDisabled: Boolean)
    fun setIsFollowingToolbarEditDisabled(isDisabled: Boolean)
    fun setFavoriteStoriesItems(list: List<FavoriteAssetDto>)
    fun setFavoriteVideosItems(list: List<FavoriteAssetDto>)

    fun setIsSelectAllFavorites(unit: Unit)
    fun setIsSelectAllFollowings(unit: Unit)

    fun setIsRemoveFavoriteVideosLayout(isRemove: Boolean)
    fun setIsRemoveFavoriteStoriesLayout(isRemove: Boolean)
    fun setIsRemoveFollowingsLayout(isRemove: Boolean)

    /**
     * Unlike the favorite lists, followed assets are passed wrapped in Resource, and the wrapper
     * travels as a single value.
     */
    fun setFollowedAssets(list: Resource<List<FollowedAssetDto>>)

    fun setIsInitToolbarEdit(isInit: Boolean)
}
