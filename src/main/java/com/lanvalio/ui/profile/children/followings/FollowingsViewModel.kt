/*
 * Holds the followed-assets list for a followings screen and lets the user unfollow some of them
 * optimistically. Loading starts in init and on refresh, publishing a loading state, then either
 * the mapped list or the error. Unfollowing hides the chosen items at once, then calls the data
 * repository: on success it records the change, reloads and fires a one-shot result event; on
 * failure it restores the hidden items. Toolbar and remove-layout state is kept in
 * ProfileRepository rather than here.
 */
package com.lanvalio.ui.profile.children.followings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvalio.data.models.dtos.ManipulationModel
import com.lanvalio.data.models.profile.FollowedAssetDto
import com.lanvalio.data.repository.data.DataRepository
import com.lanvalio.data.repository.local.LanvaLioRepository
import com.lanvalio.data.repository.profile.ProfileRepository
import com.lanvalio.internal.extensions.crashLog
import com.lanvalio.internal.extensions.setErrorWithException
import com.lanvalio.internal.extensions.setLoading
import com.lanvalio.internal.extensions.setSuccess
import com.lanvalio.internal.utilities.Resource
import com.lanvalio.internal.utilities.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class FollowingsViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val profileRepository: ProfileRepository,
    private val lanvaLioRepository: LanvaLioRepository,
) : ViewModel() {

    private val _followedAssets = MutableLiveData<Resource<List<FollowedAssetDto>>>()
    val followedAssets: LiveData<Resource<List<FollowedAssetDto>>> get() = _followedAssets

    private val _swrveLeaguesTeams = SingleLiveEvent<List<FollowedAssetDto>>()
    val swrveLeaguesTeams: LiveData<List<FollowedAssetDto>> get() = _swrveLeaguesTeams

    /**
     * These getters fetch the LiveData from ProfileRepository on each access, so observers see
     * that repository's state, not a copy held by this ViewModel.
     */
    val selectAllFollowings: LiveData<Unit> get() = profileRepository.getIsSelectAllFollowings()
    val initToolbarEditButton: LiveData<Boolean> get() = profileRepository.getIsInitToolbarEdit()
    val showRemoveFollowingsLayout: LiveData<Boolean> get() = profileRepository.getIsRemoveFollowingsLayout()
    private val _unfollowAssetResult = SingleLiveEvent<Unit>()
    val unfollowAssetResult: LiveData<Unit> get() = _unfollowAssetResult

    init {
        loadFollowedAssets()
    }

    fun isToolbarEditDisabled(isDisabled: Boolean = true) {
        profileRepository.setIsFollowingToolbarEditDisabled(isDisabled)
    }

    fun initToolbarEditButton(init: Boolean = true) {
        profileRepository.setIsInitToolbarEdit(init)
    }

    fun hideRemoveFollowingsLayout() {
        profileRepository.setIsRemoveFollowingsLayout(false)
    }

    fun refreshFollowedAssets() {
        loadFollowedAssets()
    }

    fun removeFromFollowedAssets(removedAssets: List<FollowedAssetDto>) {
        // With no loaded data this is empty, so nothing is hidden, but the remote call below still
        // runs.
        val assets = _followedAssets.value?.data ?: listOf()
        removedAssets.forEach {
            assets.find { asset -> asset.id == it.id }?.deleted = true
        }
        // Only the published list is filtered; `assets` keeps every item. For example, [a, b, c]
        // with b removed shows [a, c] while b stays in `assets` with deleted set.
        _followedAssets.setSuccess(assets.filter { !it.deleted })

        viewModelScope.launch {
            // Ids are sent as one comma-joined string, such as "3,7".
            dataRepository.removeFromFollowedCategories((removedAssets.map { it.id }).joinToString(","))
                .onSuccess {
                    // Reads the value published at the start of this method, unless a load has
                    // replaced it since.
                    val finalAssets = _followedAssets.value?.data ?: listOf()
                    if (finalAssets.isNotEmpty()) {
                        _swrveLeaguesTeams.postValue(finalAssets)
                    }
                    lanvaLioRepository.setManipulatedFollowedAssets(removedAssets.map {
                        // `this` in this lambda is the ViewModel, so each change is tagged with
                        // its class name and marked as no longer followed.
                        ManipulationModel(it.id, false, this::class.java.canonicalName)
                    })
                    // Reloads so the list matches the server after the removal succeeds.
                    loadFollowedAssets()
                    _unfollowAssetResult.postValue(Unit)
                }.onFailure {
                    crashLog(
                        "Remove From Followed Leagues Error: ",
                        it
                    )
                    // Restore the optimistically removed assets from the full list
                    val items = assets
                    // Because `assets` still holds the hidden items, clearing their flags and
                    // publishing it brings back the list as it was before the removal.
                    removedAssets.forEach { removedAsset ->
                        items.find { asset -> asset.id == removedAsset.id }?.deleted = false
                    }
                    _followedAssets.setSuccess(items)
                }
        }
    }

    private fun loadFollowedAssets() {
        viewModelScope.launch {
            // Loading is set before the request, so observers see it until success or error
            // replaces it.
            _followedAssets.setLoading()
            dataRepository.getFollowedAssets(0)
                .onSuccess {
                    _followedAssets.setSuccess(it.map { it.toFollowedAssetDto() })
                }.onFailure {
                    crashLog("get Followed Leagues Error: ", it)
                    _followedAssets.setErrorWithException(it)
                }
        }
    }
}
