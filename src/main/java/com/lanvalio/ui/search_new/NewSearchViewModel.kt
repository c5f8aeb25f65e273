/*
 * Drives the search screen: one stored query feeds three paged content requests on the data
 * repository, for all results, results linked to articles and results not linked to articles. Each
 * request feeds its own LiveData list, which grows page by page and drops duplicate ids.
 * searchAllStoriesWatch resets the page counters, starts all three first pages together, and
 * publishes a combined SearchResultsScreenData only when all three succeed; the increment methods
 * then fetch later pages for one list. The query must be set before paging or asking for
 * suggestions. Favorite and search-history calls report their outcomes through one-shot events.
 */
package com.lanvalio.ui.search_new

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvalio.data.models.api.AddFavoriteBody
import com.lanvalio.data.models.carousel_items.BaseItem
import com.lanvalio.data.models.dtos.ManipulationModel
import com.lanvalio.data.models.dtos.RecentSearchDto
import com.lanvalio.data.models.dtos.VideoContentModel
import com.lanvalio.data.models.ui_models.SearchResultsScreenData
import com.lanvalio.data.repository.data.DataRepository
import com.lanvalio.data.repository.local.LanvaLioRepository
import com.lanvalio.data.repository.search.SearchRepository
import com.lanvalio.internal.extensions.clearRecentSearches
import com.lanvalio.internal.extensions.crashLog
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.extensions.setError
import com.lanvalio.internal.extensions.setErrorWithException
import com.lanvalio.internal.extensions.setLoading
import com.lanvalio.internal.extensions.setSuccess
import com.lanvalio.internal.managers.TenantManager
import com.lanvalio.internal.utilities.Resource
import com.lanvalio.internal.utilities.ResourceState
import com.lanvalio.internal.utilities.SingleLiveEvent
import com.lanvalio.internal.utilities.VodType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * All network work shown goes through dataRepository, while lanvaLioRepository only supplies the
 * two manipulated-asset streams read at construction.
 */
@HiltViewModel
class NewSearchViewModel @Inject constructor(
    private val lanvaLioRepository: LanvaLioRepository,
    internal val dataRepository: DataRepository,
    private val searchRepository: SearchRepository
) : ViewModel() {

    private val _addFavoritesResult = SingleLiveEvent<Resource<BaseItem>>()
    val addFavoritesResult: LiveData<Resource<BaseItem>>
        get() = _addFavoritesResult

    private val _removeFavoritesResult = SingleLiveEvent<Resource<BaseItem>>()
    val removeFavoritesResult: LiveData<Resource<BaseItem>>
        get() = _removeFavoritesResult

    /**
     * Unlike the BaseItem events above, the add event carries the request body built from the vod
     * id, and the remove event carries the bare vod id, so an observer can tell which item
     * changed.
     */
    private val _addFavoritesResultTemporary = SingleLiveEvent<Resource<AddFavoriteBody>>()
    val addFavoritesResultTemporary: LiveData<Resource<AddFavoriteBody>>
        get() = _addFavoritesResultTemporary

    private val _removeFavoritesResultTemporary = SingleLiveEvent<Resource<Int>>()
    val removeFavoritesResultTemporary: LiveData<Resource<Int>>
        get() = _removeFavoritesResultTemporary

    /**
     * Taken once from the local repository when the view model is built and exposed as-is, with no
     * network call behind it.
     */
    val manipulatedFavoriteAssets: LiveData<List<ManipulationModel>> =
        lanvaLioRepository.getManipulatedFavoriteAssets()

    private var dashboardUrl: String? = null

    /**
     * The query shared by every content request and by getSuggestions; it starts empty and is
     * written by both setSearchedText and enteredSearchText.
     */
    private var searchQuery: String = ""

    /**
     * Each of the three list streams holds the merged list of every page loaded so far, not just
     * the latest page.
     */
    private val _vodContentResultTypeAll = MutableLiveData<Resource<List<VideoContentModel>>>()
    val vodContentResultTypeAll: LiveData<Resource<List<VideoContentModel>>>
        get() = _vodContentResultTypeAll

    private val _vodContentResultTypeWatch = MutableLiveData<Resource<List<VideoContentModel>>>()
    val vodContentResultTypeWatch: LiveData<Resource<List<VideoContentModel>>>
        get() = _vodContentResultTypeWatch

    private val _vodContentResultTypeStories = MutableLiveData<Resource<List<VideoContentModel>>>()
    val vodContentResultTypeStories: LiveData<Resource<List<VideoContentModel>>>
        get() = _vodContentResultTypeStories


    private val _addRemindersResult = SingleLiveEvent<Resource<BaseItem>>()
    val addRemindersResult: LiveData<Resource<BaseItem>>
        get() = _addRemindersResult

    private val _removeRemindersResult = SingleLiveEvent<Resource<BaseItem>>()
    val removeRemindersResult: LiveData<Resource<BaseItem>>
        get() = _removeRemindersResult

    val manipulatedRemindedAssets: LiveData<List<ManipulationModel>> =
        lanvaLioRepository.getManipulatedReminderAssets()

    private val _searchHistory = SingleLiveEvent<Resource<Int>>()
    val searchHistory: LiveData<Resource<Int>>
        get() = _searchHistory

    private val _clearSearchEntryResult = SingleLiveEvent<Resource<Int>>()
    val clearSearchEntryResult: LiveData<Resource<Int>>
        get() = _clearSearchEntryResult

    private val _suggestionsResult = MutableLiveData<Resource<List<String>>>()
    val suggestionsResult: LiveData<Resource<List<String>>>
        get() = _suggestionsResult


    //Search All Query
    private var searchesResults = SearchResultsScreenData()
    /**
     * Set to success only by searchAllStoriesWatch, and only after all three first-page requests
     * have stored their responses.
     */
    private val _searchScreenData = MutableLiveData<Resource<SearchResultsScreenData>>()
    val searchScreenData: LiveData<Resource<SearchResultsScreenData>>
        get() = _searchScreenData

    private fun setSearchedText(queryText: String) {
        searchQuery = queryText
    }

    fun getSearchedText(): String? = searchQuery

    //+++++++++++++++++++++++++++ Vod content type all +++++++++++++++++++++
    private var pageAllIndex = 0
    /**
     * Copied from the last response's totalElements; the matching increment method reads it to
     * decide whether another page is requested.
     */
    private var totalElementsAllContentType = 0
    /**
     * Loads page pageAllIndex for the current query and merges it into the existing list; on
     * failure the stream holds an error with the exception message instead.
     */
    private fun getVodContentTypeAll() {

        viewModelScope.launch {
            // The increment methods skip while the state is LOADING, so this guards against asking
            // for the same next page twice.
            setLoading(_vodContentResultTypeAll)
            dataRepository.getVodContent(
                tenantId = TenantManager.getTenantId(),
                type = VodType.ALL.value,
                query = searchQuery,
                page = pageAllIndex,
            ).onSuccess { response ->

                val oldData = _vodContentResultTypeAll.value?.data?.toMutableList() ?: mutableListOf()
                val newContentModelData = response.content.map { it.toVideoContentModel() }

                totalElementsAllContentType = response.totalElements

                // New items are appended in server order, and an id already in the list keeps its
                // earlier copy. Example: the list holds ids 1, 2, 3 and the page returns 3, 4, so
                // the list becomes 1, 2, 3, 4.
                newContentModelData.forEach { newItem ->
                    if (!oldData.map { it.id }.contains(newItem.id)) {
                        oldData.add(newItem)
                    }
                }
                _vodContentResultTypeAll.setSuccess(oldData)

            }.onFailure { exception ->
                _vodContentResultTypeAll.setError(exception.message)
            }
        }
    }

    //+++++++++++++++++++++++++++ Vod content type Stories +++++++++++++++++++++
    private var pageStoriesIndex = 0
    private var totalElementsStoriesContentType = 0

    /**
     * Same merge as the all-results loader, but filtered with linkedType "ARTICLE". This one is
     * public and takes a type that defaults to all.
     */
    fun getVodContentTypeStories(type: String = VodType.ALL.value) {

        viewModelScope.launch {
            setLoading(_vodContentResultTypeStories)
            dataRepository.getVodContent(
                tenantId = TenantManager.getTenantId(),
                type = type,
                query = searchQuery,
                linkedType = "ARTICLE",
                page = pageStoriesIndex,
            ).onSuccess { response ->

                val oldData = _vodContentResultTypeStories.value?.data?.toMutableList() ?: mutableListOf()
                val newContentModelData = response.content.map { it.toVideoContentModel() }

                totalElementsStoriesContentType = response.totalElements

                newContentModelData.forEach { newItem ->
                    if (!oldData.map { it.id }.contains(newItem.id)) {
                        oldData.add(newItem)
                    }
                }
                _vodContentResultTypeStories.setSuccess(oldData)

            }.onFailure { exception ->
                _vodContentResultTypeStories.setError(exception.message)
            }
        }
    }

    //+++++++++++++++++++++++++++ Vod content type watch +++++++++++++++++++++
    private var pageWatchIndex = 0
    private var totalElementsWatchContentType = 0
    /**
     * Uses linkedType "not(ARTICLE)", the complement of the stories filter, so the two lists split
     * the results between them.
     */
    private fun getVodContentTypeWatch(type: String = VodType.ALL.value) {

        viewModelScope.launch {
            setLoading(_vodContentResultTypeWatch)
            dataRepository.getVodContent(
                tenantId = TenantManager.getTenantId(),
                type = type,
                query = searchQuery,
                linkedType = "not(ARTICLE)",
                page = pageWatchIndex,
            ).onSuccess { response ->

                val oldData = _vodContentResultTypeWatch.value?.data?.toMutableList() ?: mutableListOf()
                val newContentModelData = response.content.map { it.toVideoContentModel() }

                totalElementsWatchContentType = response.totalElements

                newContentModelData.forEach { newItem ->
                    if (!oldData.map { it.id }.contains(newItem.id)) {
                        oldData.add(newItem)
                    }
                }
                _vodContentResultTypeWatch.setSuccess(oldData)

            }.onFailure { exception ->
                _vodContentResultTypeWatch.setError(exception.message)
            }
        }
    }

    //+++++++++++++++++++++++++Search and all content type +++++++++++++++++++
    private var searchJob: Job? = null
    /**
     * Starts a fresh search for the given query and updates the three lists and the combined
     * screen data from the first page of each.
     */
    fun searchAllStoriesWatch(searchQuery: String) {

        setSearchedText(searchQuery)
        // The counters go back to 0 so that later increments ask for page 1 of the new query, not
        // a page of the old one.
        pageAllIndex = 0
        pageWatchIndex = 0
        pageStoriesIndex = 0

        fastLog("SEARCH TEXT = $searchQuery")

        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            setLoading(_searchScreenData)
            // A new empty holder ensures that the null checks at the end only see responses from
            // this query.
            searchesResults = SearchResultsScreenData()

            // The three requests run at the same time and are awaited in the order all, watch,
            // stories, so the lists are updated in that order. The all request passes
            // pageAllIndex, which was just reset to 0, and the other two pass 0 directly.
            val allContentJob = viewModelScope.async {
                dataRepository.getVodContent(
                    tenantId = TenantManager.getTenantId(),
                    type = VodType.ALL.value,
                    query = searchQuery,
                    page = pageAllIndex,
                )
            }

            val watchContentJob = viewModelScope.async {
                dataRepository.getVodContent(
                    tenantId = TenantManager.getTenantId(),
                    type = VodType.ALL.value,
                    query = searchQuery,
                    linkedType = "not(ARTICLE)",
                    page = 0,
                )
            }

            val storiesContentJob = viewModelScope.async {
                dataRepository.getVodContent(
                    tenantId = TenantManager.getTenantId(),
                    type = VodType.ALL.value,
                    query = searchQuery,
                    linkedType = "ARTICLE",
                    page = 0,
                )
            }


            // On success the list is merged as in the single loaders and the raw response is kept
            // for the combined data. On failure both the list and the screen data get the error.
            allContentJob.await().onSuccess { response ->

                val oldData = _vodContentResultTypeAll.value?.data?.toMutableList() ?: mutableListOf()
                val newContentModelData = response.content.map { it.toVideoContentModel() }

                totalElementsAllContentType = response.totalElements

                newContentModelData.forEach { newItem ->
                    if (!oldData.map { it.id }.contains(newItem.id)) {
                        oldData.add(newItem)
                    }
                }
                _vodContentResultTypeAll.setSuccess(oldData)
                searchesResults.allResult = response

            }.onFailure { exception ->
                _vodContentResultTypeAll.setError(exception.message)
                _searchScreenData.setErrorWithException(exception)
            }

            watchContentJob.await().onSuccess { response ->

                val oldData = _vodContentResultTypeWatch.value?.data?.toMutableList() ?: mutableListOf()
                val newContentModelData = response.content.map { it.toVideoContentModel() }

                totalElementsWatchContentType = response.totalElements

                newContentModelData.forEach { newItem ->
                    if (!oldData.map { it.id }.contains(newItem.id)) {
                        oldData.add(newItem)
                    }
                }
                _vodContentResultTypeWatch.setSuccess(oldData)
                searchesResults.watchResult = response

            }.onFailure { exception ->
                _vodContentResultTypeWatch.setError(exception.message)
                _searchScreenData.setErrorWithException(exception)
            }

            storiesContentJob.await().onSuccess { response ->

                val oldData = _vodContentResultTypeStories.value?.data?.toMutableList() ?: mutableListOf()
                val newContentModelData = response.content.map { it.toVideoContentModel() }

                totalElementsStoriesContentType = response.totalElements

                newContentModelData.forEach { newItem ->
                    if (!oldData.map { it.id }.contains(newItem.id)) {
                        oldData.add(newItem)
                    }
                }
                _vodContentResultTypeStories.setSuccess(oldData)
                searchesResults.storiesResult = response

            }.onFailure { exception ->
                _vodContentResultTypeStories.setError(exception.message)
                _searchScreenData.setErrorWithException(exception)
            }

            // If any request failed, the screen data keeps the last error set above. Example: all
            // succeeds, watch fails and stories succeeds, so the screen data stays at the error
            // from watch.
            if (searchesResults.allResult != null && searchesResults.watchResult != null && searchesResults.storiesResult != null) {
                _searchScreenData.setSuccess(searchesResults)
            }
        }
    }

    /**
     * Asks for the next page only when the list has a value, is not loading, and the last
     * totalElements is at least 20. Example: with totalElements 35, pageAllIndex goes from 0 to 1
     * and page 1 is fetched; with 12, nothing happens.
     */
    fun incrementContentTypeAllPage() {
        if ((vodContentResultTypeAll.value != null) && (vodContentResultTypeAll.value?.state !is ResourceState.LOADING)) {
            if (totalElementsAllContentType >= 20) {
                pageAllIndex++
                getVodContentTypeAll()
            }
        }
    }

    /**
     * Same rule as the all-results pager, applied to the watch list and its own counter and total.
     */
    fun incrementContentTypeWatchPage() {
        if ((vodContentResultTypeWatch.value != null) && (vodContentResultTypeWatch.value?.state !is ResourceState.LOADING)) {
            if (totalElementsWatchContentType >= 20) {
                pageWatchIndex++
                getVodContentTypeWatch()
            }
        }
    }

    /**
     * Same rule again for the stories list; it calls the public loader with its default type.
     */
    fun incrementContentTypeStoriesPage() {
        if ((vodContentResultTypeStories.value != null) && (vodContentResultTypeStories.value?.state !is ResourceState.LOADING)) {
            if (totalElementsStoriesContentType >= 20) {
                pageStoriesIndex++
                getVodContentTypeStories()
            }
        }
    }

    /**
     * Only stores the query: page counters are not reset and no request is made, so getSuggestions
     * and later paging use this text.
     */
    fun enteredSearchText(text: String) {
        searchQuery = text
    }

    /**
     * Reads the query before launching, so edits made while the request runs do not change it. The
     * success value is the EN suggestion list, or an empty list when the response has none.
     */
    fun getSuggestions() {
        val textSearched = getSearchedText() ?: ""
        viewModelScope.launch {
            setLoading(_suggestionsResult)
            dataRepository.getVodSuggestion(
                searchString = textSearched,
                tenantId = TenantManager.getTenantId()
            ).onSuccess { response ->
                _suggestionsResult.setSuccess(response.suggestions?.EN ?: emptyList())
            }.onFailure { error ->
                crashLog("suggestionsResult Error: ", error)
                _suggestionsResult.setErrorWithException(error)
            }
        }
    }

    fun clearSearchHistory() {
        clearRecentSearches()
    }

    /**
     * Uses postValue, so it can be called off the main thread and the values are cleared later on
     * it. Null lists also make every increment method do nothing until a new search fills them.
     */
    fun clearSearchResults() {
        _vodContentResultTypeAll.postValue(null)
        _vodContentResultTypeWatch.postValue(null)
        _vodContentResultTypeStories.postValue(null)
        _searchScreenData.postValue(null)
    }

    // Resets only the lists that currently hold data
    fun clearResults() {
        // A list whose value is null or has no data is left as it is, and searchScreenData is not
        // touched. Direct assignment to value means this must run on the main thread.
        if (!vodContentResultTypeAll.value?.data.isNullOrEmpty()) {
            _vodContentResultTypeAll.value = null
        }
        if (!vodContentResultTypeStories.value?.data.isNullOrEmpty()) {
            _vodContentResultTypeStories.value = null
        }
        if (!vodContentResultTypeWatch.value?.data.isNullOrEmpty()) {
            _vodContentResultTypeWatch.value = null
        }
    }

    fun deletedSearchEntry(entry: RecentSearchDto) {
    }

    /**
     * Deletes by the entry's text but reports success with the entry's id, so the observer can
     * remove that row.
     */
    fun clearSearchEntry(entry: RecentSearchDto) {
        viewModelScope.launch {
            setLoading(_clearSearchEntryResult)
            dataRepository.deleteSearchEntry(entry.text).onSuccess {
                _clearSearchEntryResult.setSuccess(entry.id)
                deletedSearchEntry(entry)
            }.onFailure {
                _searchHistory.setError(it.message)
            }
        }
    }

    /**
     * On success the history event carries 0, and loading is set on the same event first.
     */
    fun clearSearches() {
        viewModelScope.launch {
            setLoading(_searchHistory)
            dataRepository.clearSearchHistory()
                .onSuccess {
                    _searchHistory.setSuccess(0)
                }.onFailure {
                    crashLog("clear searches Error: ", it)
                    _searchHistory.setError(it.message)
                }
        }
    }

    //Add/remove to/from favorite
    fun addToFavoritesTemporary(vodId: Int) {
        viewModelScope.launch {
            setLoading(_addFavoritesResultTemporary)
            val addFavoriteBody = AddFavoriteBody(vodId)
            dataRepository.addToFavorites(addFavoriteBody)
                .onSuccess {
                    _addFavoritesResultTemporary.setSuccess(it)
                }.onFailure {
                    crashLog("addFavoritesResult Error: ", it)
                    _addFavoritesResultTemporary.setError(it.message)
                }
        }
    }

    /**
     * The repository takes the id as a string, and on success the event reports the id passed in,
     * not a value from the server.
     */
    fun removeFromFavoritesTemporary(vodId: Int) {
        viewModelScope.launch {
            setLoading(_removeFavoritesResultTemporary)
            dataRepository.removeFromFavorites(vodId.toString())
                .onSuccess {
                    _removeFavoritesResultTemporary.setSuccess(vodId)
                }.onFailure {
                    crashLog("removeFavoritesResult Error: ", it)
                    _removeFavoritesResultTemporary.setError(it.message)
                }
        }
    }

}
