package io.square1.saytvsdk.app.scenes.chat

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import io.square1.saytvsdk.app.model.Comment
import io.square1.saytvsdk.core.extension.fromUTC
import io.square1.saytvsdk.core.extension.now

/**
 * Loads chat room comments from the repository using a flow that paginates results.
 * Makes comments available through LiveData for observation in the UI layer.
 */
internal class LoadChatComments(private val viewModel: ChatViewModel, private val randomEpisodeId: Int) {

    /**
     * Loads paginated comments for the given episode from the repository,
     * caches them in the ViewModel's scope and feeds them into the comments LiveData.
     */
    suspend fun run() {
        // addSource registers one more source on every run call, so calling run twice feeds
        // comments from two paged streams.
        val comments = viewModel.comments
        // cachedIn keeps the loaded pages alive in viewModelScope, so they survive new observers.
        // asLiveData stops collecting when that scope is cancelled.
        comments.addSource(viewModel
            .commentRepository
            .getChatRoomComments(
                episodeId = randomEpisodeId,
                timeLimit = now().fromUTC(),
                filter = Comment.Filter.ALL
            ).cachedIn(viewModel.viewModelScope)
            .asLiveData(viewModel.viewModelScope.coroutineContext)
        ) { comments.value = it }
    }
}
