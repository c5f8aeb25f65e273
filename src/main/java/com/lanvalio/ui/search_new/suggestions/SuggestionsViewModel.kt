/*
 * Backs a search screen by keeping the typed text, fetching suggestions, and keeping recent
 * searches both in a local Room table and on the server. recentSearches follows the Room table, so
 * local inserts and deletes reach observers without an explicit refresh. Server calls run in
 * viewModelScope and publish loading, then success or error, into Resource LiveData. Local writes
 * run on new plain threads instead.
 */
package com.lanvalio.ui.search_new.suggestions

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvalio.data.models.dtos.RecentSearchDto
import com.lanvalio.data.repository.data.DataRepository
import com.lanvalio.data.repository.local.LanvaLioRepository
import com.lanvalio.data.repository.search.SearchRepositoryImpl
import com.lanvalio.data.room_database.entities.RecentSearchesEntity
import com.lanvalio.internal.extensions.crashLog
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.extensions.setError
import com.lanvalio.internal.extensions.setErrorWithException
import com.lanvalio.internal.extensions.setLoading
import com.lanvalio.internal.extensions.setSuccess
import com.lanvalio.internal.managers.RoomManager
import com.lanvalio.internal.managers.TenantManager
import com.lanvalio.internal.utilities.Resource
import com.lanvalio.internal.utilities.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SuggestionsViewModel @Inject constructor(
    private val lanvaLioRepository: LanvaLioRepository,
    private val dataRepository: DataRepository,
    private val searchRepositoryImpl: SearchRepositoryImpl
) : ViewModel() {

    /**
     * A single-shot event: success carries 0, which only marks that clearing finished.
     */
    val searchHistory: LiveData<Resource<Int>> get() = _searchHistory
    private val _searchHistory = SingleLiveEvent<Resource<Int>>()

    /**
     * On success this carries the id of the removed entry.
     */
    val clearSearchEntryResult: LiveData<Resource<Int>> get() = _clearSearchEntryResult
    private val _clearSearchEntryResult = SingleLiveEvent<Resource<Int>>()

    val searchText: LiveData<String> get() = _searchText
    private val _searchText = MutableLiveData<String>()

    val suggestionsResult: LiveData<Resource<List<String>>> get() = _suggestionsResult
    private val _suggestionsResult = MutableLiveData<Resource<List<String>>>()

    /**
     * The mapping runs on each emission of the Room stream, and an empty table yields an empty
     * list.
     */
    val recentSearches: LiveData<List<RecentSearchDto>> = LiveDataReactiveStreams.fromPublisher(
        RoomManager.recentSearchesRepository.getAll().map { entities ->
            fastLog("Entities size: ${entities.size}")
            if (entities.isNotEmpty()) {
                entities.map { entity -> entity.toRecentSearchDto() }
            } else emptyList()
        }
    )


    /**
     * A null text is ignored. The insert runs on its own thread, so the call returns at once and
     * is not cancelled when the ViewModel is cleared.
     */
    fun addToRecentSearches(text: String?) {
        text?.let { query ->
            Thread {
                RoomManager.recentSearchesRepository.insert(RecentSearchesEntity(
                    query,
                    0
                ))
            }.start()
        }
    }

    /**
     * Clears only the local table. clearSearches clears only the server-side history.
     */
    fun clearLocalHistory() {
        Thread { RoomManager.recentSearchesRepository.clearAll() }.start()
    }

    /**
     * The server delete comes first, and the local row is removed only if it succeeds. After a
     * failure the entry stays in recentSearches.
     */
    fun clearSearchEntry(entry: RecentSearchDto) {

        viewModelScope.launch {
            setLoading(_clearSearchEntryResult)
            val result = dataRepository.deleteSearchEntry(entry.text)

            result.onSuccess {
                setSuccess(_clearSearchEntryResult, entry.id)
                deletedSearchEntry(entry)
            }

            result.onFailure { error ->
                setError(_clearSearchEntryResult, error.message)
            }
        }
    }

    fun clearSearches() {
        viewModelScope.launch {
            setLoading(_searchHistory)
            val result = dataRepository.clearSearchHistory()

            result.onSuccess {
                setSuccess(_searchHistory, 0)
            }

            result.onFailure { error ->
                crashLog("clear searches Error: ", error)
                setError(_searchHistory, error.message)
            }
        }
    }

    fun deletedSearchEntry(entry: RecentSearchDto) {
        Thread {
            RoomManager.recentSearchesRepository.deleteById(entry.id)
        }.start()
    }

    /**
     * Example: "ab" is stored but fetches nothing, while "abc" triggers getSuggestions.
     * LiveData.setValue must be called on the main thread.
     */
    fun enteredSearchText(text: String?) {
        _searchText.value = text

        val query = _searchText.value
        if (!query.isNullOrEmpty() && query.length >= 3) {
            getSuggestions()
        }
    }

    fun getSuggestions() {
        // A direct call made before any text is entered sends an empty string.
        val text = searchText.value ?: ""
        fastLog("SEARCH TEXT = $text")
        viewModelScope.launch {

            setLoading(_suggestionsResult)
            val result = dataRepository.getVodSuggestion(text, TenantManager.getTenantId())

            result.onSuccess {
                // Only the EN list is used. If suggestions or EN is missing, the result is an
                // empty success, not an error.
                val suggestions = it.suggestions?.EN ?: emptyList()
                setSuccess(_suggestionsResult, suggestions)
            }

            result.onFailure { error ->
                crashLog( "suggestionsResult Error: ", error)
                setErrorWithException(_suggestionsResult, error)
            }
        }
    }
}
