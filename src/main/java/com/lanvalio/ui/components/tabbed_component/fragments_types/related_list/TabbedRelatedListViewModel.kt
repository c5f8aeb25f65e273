/*
 * Loads related articles or movies for the category ids given through setCategoriesIds, turns them
 * into container items, may mix in content ads, and publishes the result through relatedResult.
 * The favorite methods change the flag on matching items in the current list and republish it
 * before the request runs. If the request fails, they reset the flag on the items then in
 * relatedResult. setCategoriesIds should be called before loading, or an empty id list is sent.
 */
package com.lanvalio.ui.components.tabbed_component.fragments_types.related_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvalio.data.models.api.AddFavoriteBody
import com.lanvalio.data.models.api.RelatedMovieOrArticle
import com.lanvalio.data.models.dtos.ContainerItem
import com.lanvalio.data.repository.data.DataRepository
import com.lanvalio.data.repository.local.LanvaLioRepository
import com.lanvalio.internal.extensions.crashLog
import com.lanvalio.internal.extensions.injectAdsToListIfPossible
import com.lanvalio.internal.extensions.isShouldLoadContentAd
import com.lanvalio.internal.extensions.mapToContainerList
import com.lanvalio.internal.extensions.setError
import com.lanvalio.internal.extensions.setErrorWithException
import com.lanvalio.internal.extensions.setLoading
import com.lanvalio.internal.extensions.setSuccess
import com.lanvalio.internal.utilities.Resource
import com.lanvalio.internal.utilities.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class TabbedRelatedListViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val lanvaLioRepository: LanvaLioRepository
) : ViewModel() {

    /**
     * Holds the list on screen; the favorite methods change its items in place and assume each
     * ContainerItem.Item wraps a RelatedMovieOrArticle, since the cast throws otherwise.
     */
    private val _relatedResult = MutableLiveData<Resource<List<ContainerItem<Any, Any>>>>()
    val relatedResult: LiveData<Resource<List<ContainerItem<Any, Any>>>>
        get() = _relatedResult

    /**
     * One-shot outcome of a remove request, kept apart from relatedResult so the list state and
     * the request status are observed separately.
     */
    private val _removeFavoritesResult = SingleLiveEvent<Resource<Unit>>()
    val removeFavoritesResult: LiveData<Resource<Unit>>
        get() = _removeFavoritesResult

    private val _addFavoritesResult = SingleLiveEvent<Resource<AddFavoriteBody>>()
    val addFavoritesResult: LiveData<Resource<AddFavoriteBody>>
        get() = _addFavoritesResult

    /**
     * Starts empty and is only replaced by setCategoriesIds.
     */
    private var categoriesIds: List<Int> = emptyList()

    fun getRelatedArticlesOrMovies(isHighlights: Boolean) {
        viewModelScope.launch {
            _relatedResult.setLoading()
            dataRepository.getRelatedArticlesOrMovies(
                relatedIds = categoriesIds
            ).onSuccess {
                val list = it.contents.mapToContainerList()
                // Ads are added only when isShouldLoadContentAd() is true and the tab is not
                // highlights; if no ad units come back for the tag, or injection returns null, the
                // plain list is published.
                if (isShouldLoadContentAd() && !isHighlights) {
                    lanvaLioRepository.getContentAdUnitsByTag("RELATED_NEWS")
                        ?.let { contentAdsList ->
                            _relatedResult.setSuccess(
                                list.injectAdsToListIfPossible(contentAdsList) ?: list
                            )
                        } ?: _relatedResult.setSuccess(list)
                } else {
                    _relatedResult.setSuccess(list)
                }
            }
            .onFailure {
                // Logs the failure, then moves relatedResult to the error state so observers leave
                // loading.
                crashLog("relatedListMovie or Article Error: ", it)
                _relatedResult.setErrorWithException(it)
            }
        }
    }

    fun addRelatedToFavorites(item: RelatedMovieOrArticle) {
        // With no data yet, this falls back to an empty list, so nothing is flagged and an empty
        // success is published.
        val list = _relatedResult.value?.data ?: emptyList()
        list.filterIsInstance<ContainerItem.Item<*, *>>().forEach { listItem ->
            if ((listItem.item as RelatedMovieOrArticle).id == item.id) {
                (listItem.item as RelatedMovieOrArticle).favorite = true
            }
        }
        // Republishes the same list instance so observers show the new flag before the server
        // answers.
        _relatedResult.setSuccess(list)

        viewModelScope.launch {
            _addFavoritesResult.setLoading()
            dataRepository.addToFavorites(
                AddFavoriteBody(
                    assetId = item.id
                )
            ).onSuccess {
                _addFavoritesResult.setSuccess(it)
            }
            .onFailure {
                crashLog("Add Favorite Error: ", it)
                _addFavoritesResult.setError(it.message)
                // Reads relatedResult again rather than reusing list, because a reload may have
                // replaced it while the request ran; the matching items get favorite set back to
                // false.
                val list2 = _relatedResult.value?.data ?: emptyList()
                list2.filterIsInstance<ContainerItem.Item<*, *>>().forEach { listItem ->
                    if ((listItem.item as RelatedMovieOrArticle).id == item.id) {
                        (listItem.item as RelatedMovieOrArticle).favorite = false
                    }
                }
                _relatedResult.setSuccess(list2)
            }
        }
    }

    fun removeRelatedFromFavorites(item: RelatedMovieOrArticle) {
        // Mirrors addRelatedToFavorites: the flag is cleared at once and only set back on failure.
        val list = _relatedResult.value?.data ?: emptyList()
        list.filterIsInstance<ContainerItem.Item<*, *>>().forEach { listItem ->
            if ((listItem.item as RelatedMovieOrArticle).id == item.id) {
                (listItem.item as RelatedMovieOrArticle).favorite = false
            }
        }
        _relatedResult.setSuccess(list)

        viewModelScope.launch {
            _removeFavoritesResult.setLoading()
            // The id goes as a string path value here, while adding sends it inside an
            // AddFavoriteBody.
            dataRepository.removeFromFavorites(item.id.toString()).onSuccess {
                _removeFavoritesResult.setSuccess(Unit)
            }
            .onFailure {
                crashLog("Remove Favorites Error: ", it)
                _removeFavoritesResult.setError(it.message)
                // Sets favorite back to true on whatever list is current when the failure arrives.
                val list2 = _relatedResult.value?.data ?: emptyList()
                list2.filterIsInstance<ContainerItem.Item<*, *>>().forEach { listItem ->
                    if ((listItem.item as RelatedMovieOrArticle).id == item.id) {
                        (listItem.item as RelatedMovieOrArticle).favorite = true
                    }
                }
                _relatedResult.setSuccess(list2)
            }
        }
    }

    fun setCategoriesIds(categoriesIds: List<Int>?) {
        // Null is stored as an empty list, so the next load requests with no ids.
        this.categoriesIds = categoriesIds ?: emptyList()
    }

}
