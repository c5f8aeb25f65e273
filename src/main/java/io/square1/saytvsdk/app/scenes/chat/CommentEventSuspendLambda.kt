/*
 * Suspending callback that asks the view model for the episode's total comment count and passes
 * the comment's user id and message to the matching chat listener.
 */
package io.square1.saytvsdk.app.scenes.chat

import io.square1.saytvsdk.app.model.Comment
import io.square1.saytvsdk.core.extension.doNothing

import kotlinx.coroutines.CoroutineScope

// Reports the first and the tenth comment posted on the episode.
class CommentEventSuspendLambda(
    private val view: SayTVChatView,
    private val comment: Comment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only exact counts match: 1 fires the first-comment event and 10 the tenth. Any other
        // count, such as 2 or 11, falls through to doNothing.
        when (view.viewModel.getAllCommentCountForEpisode(comment.episodeId)) {
            1 -> (view.chatActionListeners.eventFirstComment(
                comment.userId, comment.message)
            )

            10 -> (view.chatActionListeners.eventTenthComment(
                comment.userId, comment.message))

            else -> scope.doNothing()
        }
    }
}
