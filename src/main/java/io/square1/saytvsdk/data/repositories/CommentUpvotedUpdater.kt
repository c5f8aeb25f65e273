/*
 * Applies an upvote event to the cached comment by looking it up by the event's comment id,
 * setting the event's upvote total on it, then writing it back.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.Event

internal class CommentUpvotedUpdater(
    private val repository: EventRepository,
    private val event: Event.CommentUpvoted
) {
    suspend operator fun invoke() {
        // If the cache has no comment with that id, the event is dropped and nothing is written.
        repository.cacheRepository
            .getComment(event.commentId)
            ?.let { comment ->
                comment.totalUpvotes = event.totalUpvotes
                repository.cacheRepository.updateComment(comment)
            }
    }
}
