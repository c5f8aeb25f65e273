/*
 * Profile screen state that keeps none of its own: every property and method reads or writes
 * through the injected ProfileRepository, so anything sharing that repository sees the same tab
 * and removal-layout flags. Creating the model resets the tab to 0 and hides all three removal
 * layouts.
 */
package com.lanvalio.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.lanvalio.data.repository.profile.ProfileRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val profileRepository: ProfileRepository
) : ViewModel() {

    /**
     * Runs on each construction, so a new instance overwrites whatever tab and layout flags an
     * earlier screen left in the repository.
     */
    init {
        setTabPosition(0)
        hideRemoveFavoriteStoriesLayout()
        hideRemoveFavoriteVideosLayout()
        hideRemoveFollowingsLayout()
    }

    private fun hideRemoveFavoriteStoriesLayout() =
        profileRepository.setIsRemoveFavoriteStoriesLayout(false)

    private fun hideRemoveFavoriteVideosLayout() =
        profileRepository.setIsRemoveFavoriteVideosLayout(false)

    private fun hideRemoveFollowingsLayout() =
        profileRepository.setIsRemoveFollowingsLayout(false)

    /**
     * Custom getters call the repository on every access instead of caching one result.
     */
    val initToolbarEditButton get() = profileRepository.getIsInitToolbarEdit()

    val tabPosition get() = profileRepository.getTabsPosition()

    /**
     * Public form of the resets done in init.
     */
    fun hideRemoveLayouts() {
        hideRemoveFavoriteStoriesLayout()
        hideRemoveFavoriteVideosLayout()
        hideRemoveFollowingsLayout()
    }

    fun isSelectAllFavorites() = profileRepository.getIsSelectAllFavorites()

    fun isToolbarFavoriteEditDisabled() = profileRepository.getIsFavoriteToolbarEditDisabled()

    fun isToolbarFollowingEditDisabled() = profileRepository.getIsFollowingToolbarEditDisabled()

    /**
     * Passes Unit, so the call carries no value and acts only as a signal.
     */
    fun selectAllFavorites() = profileRepository.setIsSelectAllFavorites(Unit)

    fun selectAllFollowings() = profileRepository.setIsSelectAllFollowings(Unit)

    fun setTabPosition(pos: Int) {
        profileRepository.setTabsPosition(pos)
    }

    fun showRemoveFavoriteStoriesLayout() =
        profileRepository.setIsRemoveFavoriteStoriesLayout(true)

    fun showRemoveFavoriteVideosLayout() =
        profileRepository.setIsRemoveFavoriteVideosLayout(true)

    fun showRemoveFollowingsLayout() =
        profileRepository.setIsRemoveFollowingsLayout(true)
}
