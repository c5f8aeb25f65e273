package io.square1.saytvsdk.app.scenes.chat

import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.core.extension.DEFAULT

/**
 * Looks up users for an @-mention query within the current episode.
 */
internal class UserSearchTask(private val query: String, private val viewModel: ChatViewModel) {

    /**
     * Searches for users matching the given query from a specific episode.
     * Extracts the search term after the @ symbol and does nothing while no episode is set.
     * Updates the searchedUsersMutable LiveData with successful results or reports errors.
     */
    suspend fun run() {
        // With no "@", substringAfter returns the whole query; with "@" it returns only the text
        // after the first one. For example, "hi @bob" gives "bob".
        val searchName = query.substringAfter("@")

        // No search is made while episodeId still holds the Int.DEFAULT sentinel.
        if (viewModel.episodeId == Int.DEFAULT) return
        val userSearchResult = viewModel
            .profileRepository
            .userSearchUsersFromEpisodeByUsername(searchName, viewModel.episodeId)
        // Results are sent with postValue, so run may be called off the main thread.
        when (userSearchResult) {
            is Result.Success -> viewModel.searchedUsersMutable.postValue(userSearchResult.content)
            is Result.Error<*> -> viewModel.errorHandler.onSearchUsersError(userSearchResult)
        }
    }
}
