/*
 * Loads a page of league and team categories, turns them into followed-asset entries, and
 * publishes both a flat list and a two-level tree of top-level entries with their children. Follow
 * and unfollow requests go to the data repository. On success, each one flips isFavorite on the
 * matching entry in the cached flat list, re-emits that list as a one-shot event and records the
 * change in the local repository. The cached list is only filled by getLeaguesTeams, which init
 * runs once, so a toggle made before that load succeeds skips the in-memory update. Search text is
 * only stored for observers.
 */
package com.lanvalio.ui.add_teams_leagues

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvalio.data.models.api.AddFollowBody
import com.lanvalio.data.models.dtos.ManipulationModel
import com.lanvalio.data.models.profile.FollowedAssetDto
import com.lanvalio.data.repository.data.DataRepository
import com.lanvalio.data.repository.local.LanvaLioRepository
import com.lanvalio.internal.extensions.crashLog
import com.lanvalio.internal.extensions.setError
import com.lanvalio.internal.extensions.setErrorWithException
import com.lanvalio.internal.extensions.setLoading
import com.lanvalio.internal.extensions.setSuccess
import com.lanvalio.internal.managers.CategoriesManager
import com.lanvalio.internal.utilities.Resource
import com.lanvalio.internal.utilities.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class AddTeamsLeaguesViewModel @Inject constructor(
    private val lanvaLioRepository: LanvaLioRepository,
    private val dataRepository: DataRepository
) : ViewModel() {
    /**
     * Flat list of every converted entry; follow and unfollow read it back to change flags in
     * place.
     */
    private val _leaguesTeamsAssetsResult = MutableLiveData<Resource<List<FollowedAssetDto>>>()
    /**
     * Top-level entries only, each carrying its children; these are the same objects as in the
     * flat list, so flag changes show in both.
     */
    private val _leaguesTeamsTree = MutableLiveData<Resource<List<FollowedAssetDto>>>()
    /**
     * One-shot event, so each toggle's updated list is delivered once and not replayed to new
     * observers.
     */
    private val _swrveLeaguesTeams = SingleLiveEvent<List<FollowedAssetDto>>()
    private val _followAssetResult = SingleLiveEvent<Resource<String>>()
    private val _unfollowAssetResult = SingleLiveEvent<Resource<String>>()

    private val _searchText = MutableLiveData<String?>()
    val searchText: LiveData<String?> = _searchText

    /**
     * Page index passed to the search call; it starts at zero.
     */
    private var searchPage = 0

    init {
        getLeaguesTeams()
    }

    fun enteredSearchText(text: String?) {
        _searchText.value = text
    }


    fun followAsset(item: FollowedAssetDto) {
        viewModelScope.launch {
            _followAssetResult.setLoading()

            dataRepository.addToFollowedCategories(AddFollowBody(item.id)).onSuccess {
                // Null data, such as while loading or after an error, falls back to an empty list
                // so the flag update is skipped.
                val followedItems = _leaguesTeamsAssetsResult.value?.data ?: emptyList()
                if (followedItems.isNotEmpty()) {
                    // Mutates the shared object, which may also sit in one or more children lists
                    // of the tree.
                    followedItems.first { it.id == item.id }.apply { isFavorite = true }
                    _swrveLeaguesTeams.postValue(followedItems)
                }

                // Records the follow as one manipulation with state true; unfollowAsset sends
                // false, with an empty source name when the class has no canonical name.
                lanvaLioRepository.setManipulatedFollowedAssets(
                    listOf(
                        ManipulationModel(
                            item.id,
                            true,
                            this::class.java.canonicalName ?: ""
                        )
                    )
                )

                // Success reports the title and failure reports the name, each falling back to an
                // empty string when null.
                _followAssetResult.setSuccess(item.title ?: "")
            }.onFailure {
                crashLog(
                    "getHomePageItems Error: ",
                    it
                )
                _followAssetResult.setError(item.name ?: "")
            }
        }
    }

    fun unfollowAsset(item: FollowedAssetDto) {
        viewModelScope.launch {
            _unfollowAssetResult.setLoading()

            // Removal passes the id as text, while adding wraps it in an AddFollowBody.
            dataRepository.removeFromFollowedCategories(item.id.toString()).onSuccess {
                val followedItems = _leaguesTeamsAssetsResult.value?.data ?: emptyList()
                if (followedItems.isNotEmpty()) {
                    followedItems.first { it.id == item.id }.apply { isFavorite = false }
                    _swrveLeaguesTeams.postValue(followedItems)
                }

                lanvaLioRepository.setManipulatedFollowedAssets(
                    listOf(
                        ManipulationModel(
                            item.id,
                            false,
                            this::class.java.canonicalName ?: ""
                        )
                    )
                )

                _unfollowAssetResult.setSuccess(item.title ?: "")
            }.onFailure {
                crashLog(
                    "Unfollow Asset Error: ",
                    it
                )
                _unfollowAssetResult.setError(item.name ?: "")
            }
        }
    }

    fun getLeaguesTeams() {
        viewModelScope.launch {
            // Both outputs go to loading together, so observers of either one see progress.
            _leaguesTeamsAssetsResult.setLoading()
            _leaguesTeamsTree.setLoading()

            dataRepository.searchLeaguesTeams(searchPage).onSuccess {
                val leaguesTeams = it.content.map { category -> category.toFollowedAssetDto() }

                // Top level: assets without parents or directly under the sports competitions category
                val leaguesMatches = leaguesTeams.filter { asset ->
                    asset.parentIds.isNullOrEmpty() || asset.parentIds?.contains(
                        CategoriesManager.sportsCompetitionsId
                    ) == true
                }

                // A child is any entry that lists the parent's id, so an entry such as [7, 9]
                // appears under both 7 and 9 when both are top-level. An entry whose parents are
                // not top-level appears only in the flat list.
                leaguesMatches.forEach { parentAsset ->
                    parentAsset.children = leaguesTeams.filter { asset ->
                        asset.parentIds?.isNotEmpty() == true && asset.parentIds.contains(
                            parentAsset.id
                        )
                    }
                }

                _leaguesTeamsAssetsResult.setSuccess(leaguesTeams)
                _leaguesTeamsTree.setSuccess(leaguesMatches)
            }.onFailure {
                crashLog(
                    "get Followed Leagues Error: ",
                    it
                )
                // Both outputs carry the same exception, so the list and tree views fail together.
                _leaguesTeamsAssetsResult.setErrorWithException(it)
                _leaguesTeamsTree.setErrorWithException(it)
            }
        }
    }

    val leaguesTeamsTree: LiveData<Resource<List<FollowedAssetDto>>> = _leaguesTeamsTree

    val swrveLeaguesTeams: LiveData<List<FollowedAssetDto>> = _swrveLeaguesTeams

    val followAssetResult: LiveData<Resource<String>> = _followAssetResult
    val unfollowAssetResult: LiveData<Resource<String>> = _unfollowAssetResult
}
