/*
 * Holds the profile favorites screen's state as two parallel streams, one for video-like assets
 * and one for articles, each with its own page counter, see-more flag and fetched flag. Every path
 * takes a content-type string, and the private lookup helpers send "ARTICLE" to the story state
 * and every other value to the video state. Fetches run in viewModelScope, merge each new page
 * into the list already held and publish it through LiveData. Removal updates that list at once,
 * then calls the server and either refetches or rolls back. Toolbar and remove-layout flags are
 * read and written straight through ProfileRepository.
 */
package com.lanvalio.ui.profile.children.favorites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvalio.data.models.dtos.ManipulationModel
import com.lanvalio.data.models.profile.FavoriteAssetDto
import com.lanvalio.data.repository.data.DataRepository
import com.lanvalio.data.repository.local.LanvaLioRepository
import com.lanvalio.data.repository.profile.ProfileRepository
import com.lanvalio.internal.extensions.crashLog
import com.lanvalio.internal.extensions.setError
import com.lanvalio.internal.extensions.setLoading
import com.lanvalio.internal.extensions.setSuccess
import com.lanvalio.internal.utilities.Resource
import com.lanvalio.internal.utilities.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class FavoritesViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val lanvaLioRepository: LanvaLioRepository,
    private val profileRepository: ProfileRepository
) : ViewModel() {
    /**
     * Set to true after the first successful fetch of each type; the public setters below can
     * change them again.
     */
    private var isFavoriteVideosFetched: Boolean = false
    private var isFavoriteStoriesFetched: Boolean = false
    /**
     * Zero-based page indexes sent with each fetch; the getNext methods raise them and a
     * successful removal puts the matching one back to 0.
     */
    private var vidsPage = 0
    private var storiesPage = 0
    private val _seeMoreVidsVisibility = MutableLiveData<Boolean>()
    private val _seeMoreStoriesVisibility = MutableLiveData<Boolean>()

    private val _favoriteVideoItems = MutableLiveData<Resource<List<FavoriteAssetDto>>>()
    private val _favoriteStoriesItems = MutableLiveData<Resource<List<FavoriteAssetDto>>>()
    /**
     * Both fetch streams report into the single _getFavoriteResult, so its latest state belongs to
     * whichever of the two requests settled last.
     */
    private val _removeFavoriteResult = SingleLiveEvent<Resource<Unit>>()
    private val _getFavoriteResult = SingleLiveEvent<Resource<Unit>>()

    /**
     * Both first pages are requested at construction, as two coroutines that may finish in either
     * order.
     */
    init {
        getFavoritesByContentType("MOVIE,EPISODE,EPG_EVENT")
        getFavoritesByContentType("ARTICLE")
    }

    /**
     * Fetches one page for the given type and merges it into the held list: entries whose id is
     * already present are skipped, new ones are appended in server order, and deleted entries are
     * filtered out before publishing. For example, holding ids 1,2 and receiving 2,3,4 publishes
     * 1,2,3,4.
     */
    private fun getFavorites(vodContentType: String) {
        viewModelScope.launch {
            val seeMoreLiveData = getSeeMoreLiveDataByContentType(vodContentType)
            val favoritesLiveData = getFavoritesLiveDataByContentType(vodContentType)
            favoritesLiveData.setLoading()
            _getFavoriteResult.setLoading()
            val page = getFavoritesPageByContentType(vodContentType)
            dataRepository.getFavorites(
                page = page, vodContentType = vodContentType
            )
                .onSuccess { favorites ->
                    if (favorites.size < assetsPerPage) {
                        // A page shorter than assetsPerPage is taken as the last one: with 4 per
                        // page, 3 results hide see-more, while exactly 4 leave it as it was even
                        // if nothing follows.
                        seeMoreLiveData.postValue(false)
                    }
                    // Starts from the published list, which already has deleted entries filtered
                    // out, or from an empty list if nothing has loaded yet.
                    val tempFav = favoritesLiveData.value?.data?.toMutableList() ?: mutableListOf()
                    val moreFav = favorites.map { it.toFavoriteVideoDto() }
                    moreFav.forEach { favorite ->
                        if (!tempFav.map { it.id }.contains(favorite.id)) {
                            tempFav.add(favorite)
                        }
                    }
                    updateIsFavoritesFetchedByContentType(vodContentType)
                    favoritesLiveData.setSuccess(tempFav.filter { !it.deleted })
                    _getFavoriteResult.setSuccess(Unit)
                }.onFailure { throwable ->
                    crashLog("getHomePageItems Error: ", throwable)
                    // Only the video page is stepped back, and only if no other request has moved
                    // it since. A failed request for page 2 returns vidsPage to 1, so the next
                    // see-more asks for page 2 again; page 0 is never decremented.
                    if (vodContentType != "ARTICLE" && page > 0 && vidsPage == page) vidsPage--
                    favoritesLiveData.setError(throwable.message)
                    _getFavoriteResult.setError(throwable.message)
                }
        }
    }

    private fun getFavoritesByContentType(vodContentType: String) {
        // Everything other than articles is requested as a negated article filter
        val contentType = when (vodContentType) {
            "ARTICLE" -> "ARTICLE"
            else -> "not(ARTICLE)"
        }
        getFavorites(vodContentType = contentType)
    }

    /**
     * Returns the held list itself, or an empty list before any data, so removeFromFavorites
     * changes the deleted flag on the same objects that were published.
     */
    private fun getFavoritesListByContentType(vodContentType: String): List<FavoriteAssetDto> {
        return when (vodContentType) {
            "ARTICLE" -> getFavoriteStories()
            else -> getFavoriteVideos()
        }
    }

    private fun getFavoritesLiveDataByContentType(vodContentType: String): MutableLiveData<Resource<List<FavoriteAssetDto>>> {
        return when (vodContentType) {
            "ARTICLE" -> _favoriteStoriesItems
            else -> _favoriteVideoItems
        }
    }

    private fun getFavoritesPageByContentType(vodContentType: String): Int {
        return when (vodContentType) {
            "ARTICLE" -> storiesPage
            else -> vidsPage
        }
    }

    private fun getSeeMoreLiveDataByContentType(vodContentType: String): MutableLiveData<Boolean> {
        return when (vodContentType) {
            "ARTICLE" -> _seeMoreStoriesVisibility
            else -> _seeMoreVidsVisibility
        }
    }

    /**
     * Both toolbar setters default to true and only forward the value to ProfileRepository, which
     * holds the state the matching getters expose.
     */
    fun initToolbarEditButton(init: Boolean = true) {
        profileRepository.setIsInitToolbarEdit(isInit = init)
    }

    fun isToolbarEditDisabled(isDisabled: Boolean = true) {
        profileRepository.setIsFavoriteToolbarEditDisabled(isDisabled = isDisabled)
    }

    private fun updateIsFavoritesFetchedByContentType(vodContentType: String) {
        when (vodContentType) {
            "ARTICLE" -> isFavoriteStoriesFetched = true
            else -> isFavoriteVideosFetched = true
        }
    }

    fun getFavoriteStories(): List<FavoriteAssetDto> =
        _favoriteStoriesItems.value?.data ?: listOf()

    fun getFavoriteStoriesItems(): LiveData<Resource<List<FavoriteAssetDto>>> =
        _favoriteStoriesItems

    fun getFavoriteVideoItems(): LiveData<Resource<List<FavoriteAssetDto>>> {
        return _favoriteVideoItems
    }

    fun getFavoriteVideos(): List<FavoriteAssetDto> =
        _favoriteVideoItems.value?.data ?: listOf()

    fun getGetFavoriteResult(): LiveData<Resource<Unit>> = _getFavoriteResult

    fun getInitToolbarEditButton(): LiveData<Boolean> = profileRepository.getIsInitToolbarEdit()
    /**
     * Raises the page before fetching, so the request uses the new index; on failure getFavorites
     * can step the video page back, but not the story page.
     */
    fun getNextFavoriteStoriesPage() {
        storiesPage++
        getFavoritesByContentType(vodContentType = "ARTICLE")
    }

    fun getNextFavoriteVideosPage() {
        vidsPage++
        getFavoritesByContentType(vodContentType = "MOVIE,EPISODE,EPG_EVENT")
    }

    fun getRemoveFavoriteResult(): LiveData<Resource<Unit>> {
        return _removeFavoriteResult
    }

    fun getSeeMoreStoriesVisibility(): LiveData<Boolean> = _seeMoreStoriesVisibility

    fun getSeeMoreVidsVisibility(): LiveData<Boolean> = _seeMoreVidsVisibility

    fun getSelectAllFavorites(): LiveData<Unit> = profileRepository.getIsSelectAllFavorites()
    fun getShowRemoveFavoriteStoriesLayout(): LiveData<Boolean> {
        return profileRepository.getIsRemoveFavoriteStoriesLayout()
    }

    fun getShowRemoveFavoriteVideosLayout(): LiveData<Boolean> {
        return profileRepository.getIsRemoveFavoriteVideosLayout()
    }

    fun hideRemoveFavoriteStoriesLayout() {
        profileRepository.setIsRemoveFavoriteStoriesLayout(isRemove = false)
    }

    fun hideRemoveFavoriteVideosLayout() {
        profileRepository.setIsRemoveFavoriteVideosLayout(isRemove = false)
    }

    fun isFavoriteStoriesFetched(): Boolean = isFavoriteStoriesFetched

    fun isFavoriteVideosFetched(): Boolean = isFavoriteVideosFetched

    /**
     * Applies the removal optimistically: entries matched by id are flagged deleted and the
     * filtered list is published before the server call. Ids missing from the held list change
     * nothing locally but are still sent, joined into one string, so ids 5 and 9 go as "5,9".
     */
    fun removeFromFavorites(
        removedAssets: List<FavoriteAssetDto>,
        vodContentType: String
    ) {
        val favoritesLiveData = getFavoritesLiveDataByContentType(vodContentType)
        val favorites = getFavoritesListByContentType(vodContentType)
        removedAssets.forEach { removedAsset ->
            favorites.firstOrNull { it.id == removedAsset.id }?.deleted = true
        }
        favoritesLiveData.setSuccess(favorites.filter { !it.deleted })
        viewModelScope.launch {
            _removeFavoriteResult.setLoading()
            dataRepository.removeFromFavorites(
                assetsIds = removedAssets.map { it.id }.joinToString(",")
            ).onSuccess {
                // Hands each removed id, flagged false, to LanvaLioRepository before the list is
                // refetched.
                removedAssets.map {
                    ManipulationModel(
                        id = it.id,
                        flag = false,
                        exceptionViewModel = this.javaClass.canonicalName
                    )
                }.also {
                    lanvaLioRepository.setManipulatedFavoriteAssets(manipulatedAssets = it)
                }
                // Only the page of the removed content type is reset here. The refetch
                // then merges into the list already held, and entries already present by id are
                // not re-added.
                when (vodContentType) {
                    "ARTICLE" -> storiesPage = 0
                    else -> vidsPage = 0
                }
                getFavoritesByContentType(vodContentType = vodContentType)
                _removeFavoriteResult.setSuccess(Unit)
            }.onFailure { throwable ->
                crashLog("Remove From Favorites Error: ", throwable)
                // The rollback reads the list held before the removal, so the removed items are
                // shown again once reset to deleted = false.
                val tempVids = favorites
                removedAssets.forEach { removedAsset ->
                    tempVids.firstOrNull { it.id == removedAsset.id }?.deleted = false
                }
                favoritesLiveData.setSuccess(tempVids.filter { !it.deleted })
                _removeFavoriteResult.setError(throwable.message)
            }
        }
    }

    /**
     * Let the screen set or clear the fetched flags, which getFavorites only ever sets to true.
     */
    fun setFavoriteStoriesFetched(isFavoriteStoriesFetched: Boolean) {
        this.isFavoriteStoriesFetched = isFavoriteStoriesFetched
    }

    fun setFavoriteVideosFetched(isFavoriteVideosFetched: Boolean) {
        this.isFavoriteVideosFetched = isFavoriteVideosFetched
    }

    companion object {
        /**
         * Page size used only to decide when see-more is hidden; the fetch call itself does not
         * pass it.
         */
        private const val assetsPerPage = 4
    }
}
