/*
 * Streams a chat room's comments as paged data into the given collector, filtered and capped by
 * the current time, with the paging stream cached in the view model's scope.
 */
package io.square1.saytvsdk.app.scenes.chat

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import io.square1.saytvsdk.app.model.Comment
import io.square1.saytvsdk.core.extension.fromUTC
import io.square1.saytvsdk.core.extension.now
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun ChatViewModel.collectChatRoomComments(
    flowCollector: FlowCollector<PagingData<Comment>>,
    chatRoomIdAndFilter: Pair<Int,
            Comment.Filter>
) {
    // The time limit is read once per call, so every page of this stream uses the same limit; the
    // pair's first value becomes the episode id.
    flowCollector.emitAll(
        commentRepository.getChatRoomComments(
            episodeId = chatRoomIdAndFilter.first,
            timeLimit = now().fromUTC(),
            filter = chatRoomIdAndFilter.second
        ).cachedIn(
            scope = viewModelScope
        )
    )
}
