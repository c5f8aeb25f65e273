/*
 * Backs every ProfileRepository stream with a private mutable holder and hands out that same
 * object typed as LiveData, so observers read state while writes go through the setters. Every
 * setter forwards its argument with postValue, so it can be called from any thread and the value
 * reaches observers later on the main thread. The select-all, init-toolbar and toolbar-disabled
 * streams are SingleLiveEvent holders, and the rest are plain MutableLiveData. State lives in the
 * instance, so only callers that share one instance see each other's updates.
 */
package com.lanvalio.data.repository.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanvalio.data.models.profile.FavoriteAssetDto
import com.lanvalio.data.models.profile.FollowedAssetDto
import com.lanvalio.internal.utilities.Resource
import com.lanvalio.internal.utilities.SingleLiveEvent
import javax.inject.Inject

/**
 * The constructor takes no arguments, so the injector can create it directly.
 */
class ProfileRepositoryImpl @Inject constructor() : ProfileRepository {

    private val _selectAllFollowings = SingleLiveEvent<Unit>()
    private val _selectAllFavorites = SingleLiveEvent<Unit>()

    private val _initToolbarEdit = SingleLiveEvent<Boolean>()

    private val _isToolbarFavoriteEditDisabled = SingleLiveEvent<Boolean>()
    private val _isToolbarFollowingEditDisabled = SingleLiveEvent<Boolean>()

    /**
     * None of these holders gets an initial value, so each getter's value reads null until the
     * first post for that stream has been dispatched.
     */
    private val _tabPosition = MutableLiveData<Int>()
    private val _favoriteVideoItems = MutableLiveData<List<FavoriteAssetDto>>()
    private val _showRemoveFavoriteVideosLayout = MutableLiveData<Boolean>()
    private val _showRemoveFavoriteStoriesLayout = MutableLiveData<Boolean>()
    private val _favoritesStoriesItems = MutableLiveData<List<FavoriteAssetDto>>()
    private val _followedAsset = MutableLiveData<Resource<List<FollowedAssetDto>>>()
    private val _showRemoveFollowingsLayout = MutableLiveData<Boolean>()

    /**
     * These are read-only views over the backing holders, so callers are handed the LiveData type
     * without setValue or postValue.
     */
    private val favoriteVideoItems: LiveData<List<FavoriteAssetDto>> get() = _favoriteVideoItems
    private val favoritesStoriesItems: LiveData<List<FavoriteAssetDto>> get() = _favoritesStoriesItems
    private val followedAsset: LiveData<Resource<List<FollowedAssetDto>>> get() = _followedAsset
    private val initToolbarEdit: LiveData<Boolean> get() = _initToolbarEdit
    private val selectAllFavorites: LiveData<Unit> get() = _selectAllFavorites
    private val selectAllFollowings: LiveData<Unit> get() = _selectAllFollowings
    private val showRemoveFavoriteStoriesLayout: LiveData<Boolean> get() = _showRemoveFavoriteStoriesLayout
    private val showRemoveFavoriteVideosLayout: LiveData<Boolean> get() = _showRemoveFavoriteVideosLayout
    private val showRemoveFollowingsLayout: LiveData<Boolean> get() = _showRemoveFollowingsLayout
    private val tabPosition: LiveData<Int> get() = _tabPosition
    private val isToolbarFavoriteEditDisabled: LiveData<Boolean> get() = _isToolbarFavoriteEditDisabled
    private val isToolbarFollowingEditDisabled: LiveData<Boolean> get() = _isToolbarFollowingEditDisabled

    /**
     * Each call returns the same LiveData object, so observers registered from different places
     * all receive the same updates.
     */
    override fun getTabsPosition(): LiveData<Int> {
        return tabPosition
    }

    override fun getFavoriteStoriesItems(): LiveData<List<FavoriteAssetDto>> {
        return favoritesStoriesItems
    }

    override fun getFavoriteVideosItems(): LiveData<List<FavoriteAssetDto>> {
        return favoriteVideoItems
    }

    override fun getFollowedAssets(): LiveData<Resource<List<FollowedAssetDto>>> {
        return followedAsset
    }

    override fun getIsFavoriteToolbarEditDisabled(): LiveData<Boolean> {
        return isToolbarFavoriteEditDisabled
    }

    override fun getIsFollowingToolbarEditDisabled(): LiveData<Boolean> {
        return isToolbarFollowingEditDisabled
    }

    override fun getIsInitToolbarEdit(): LiveData<Boolean> {
        return initToolbarEdit
    }

    override fun getIsRemoveFavoriteStoriesLayout(): LiveData<Boolean> {
        return showRemoveFavoriteStoriesLayout
    }

    override fun getIsRemoveFavoriteVideosLayout(): LiveData<Boolean> {
        return showRemoveFavoriteVideosLayout
    }

    override fun getIsRemoveFollowingsLayout(): LiveData<Boolean> {
        return showRemoveFollowingsLayout
    }

    override fun getIsSelectAllFavorites(): LiveData<Unit> {
        return selectAllFavorites
    }

    override fun getIsSelectAllFollowings(): LiveData<Unit> {
        return selectAllFollowings
    }

    /*
     * Sets
     *
     * */

    override fun setFavoriteStoriesItems(list: List<FavoriteAssetDto>) {
        // postValue queues the list for the main thread, and if several posts land before it runs,
        // observers see only the last one. Rapid successive updates can therefore be collapsed
        // into one.
        _favoritesStoriesItems.postValue(list)
    }

    override fun setFavoriteVideosItems(list: List<FavoriteAssetDto>) {
        _favoriteVideoItems.postValue(list)
    }

    /**
     * The Resource is forwarded unchanged as one value, so observers receive the list and its
     * wrapper together.
     */
    override fun setFollowedAssets(list: Resource<List<FollowedAssetDto>>) {
        _followedAsset.postValue(list)
    }

    override fun setIsFavoriteToolbarEditDisabled(isDisabled: Boolean) {
        _isToolbarFavoriteEditDisabled.postValue(isDisabled)
    }

    override fun setIsFollowingToolbarEditDisabled(isDisabled: Boolean) {
        _isToolbarFollowingEditDisabled.postValue(isDisabled)
    }

    override fun setIsInitToolbarEdit(isInit: Boolean) {
        _initToolbarEdit.postValue(isInit)
    }

    override fun setIsRemoveFavoriteStoriesLayout(isRemove: Boolean) {
        _showRemoveFavoriteStoriesLayout.postValue(isRemove)
    }

    override fun setIsRemoveFavoriteVideosLayout(isRemove: Boolean) {
        _showRemoveFavoriteVideosLayout.postValue(isRemove)
    }

    override fun setIsRemoveFollowingsLayout(isRemove: Boolean) {
        _showRemoveFollowingsLayout.postValue(isRemove)
    }

    /**
     * The Unit argument carries no information, so calling this posts a signal that observers of
     * getIsSelectAllFavorites receive as an emission.
     */
    override fun setIsSelectAllFavorites(unit: Unit) {
        _selectAllFavorites.postValue(unit)
    }

    override fun setIsSelectAllFollowings(unit: Unit) {
        _selectAllFollowings.postValue(unit)
    }

    /**
     * The position is posted as given, with no range check against the number of tabs.
     */
    override fun setTabsPosition(position: Int) {
        _tabPosition.postValue(position)
    }

}
