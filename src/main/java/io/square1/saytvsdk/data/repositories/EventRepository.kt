/*
 * Turns each raw event flow from the event manager into a typed UI event flow through the event
 * mapper, and for several event types also writes to the local comment cache in an onEach step
 * before the event passes downstream. These cache writes happen only while a returned flow is
 * being collected, and they run again for every collector of that flow. System notices such as
 * chat closed, room closed, show ended and show ending first clear this episode's earlier entries
 * of the same type and then insert a fresh one. The two comment-hidden flows share a pair of
 * boolean flags and poll every 50 ms, so that neither one reads and rewrites a cached comment
 * while the other is in the middle of doing so.
 */
package io.square1.saytvsdk.data.repositories

import android.util.Log

import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.core.extension.doNothing
import io.square1.saytvsdk.core.extension.mapToUi
import io.square1.saytvsdk.core.functional.SessionManager
import io.square1.saytvsdk.core.platform.event.EventManager
import io.square1.saytvsdk.mapper.CrossEventCommentMapper
import io.square1.saytvsdk.mapper.EventMapper

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal class EventRepository(
    private val sessionManager: SessionManager,
    private val eventReceiver: EventManager,
    private val crossEventCommentMapper: CrossEventCommentMapper,
    private val eventMapper: EventMapper,
    internal val cacheRepository: ICacheRepository,
    private val quizRepository: IQuizRepository,
) : IEventRepository {

    /**
     * True from the moment the comment-hidden handler passes its wait loop until it finishes with
     * the cache; the your-comment-hidden handler polls this flag before it starts.
     */
    private var commentHiddenProcessing: Boolean = false
    /**
     * The same flag for the your-comment-hidden handler, which the comment-hidden handler polls in
     * its own wait loop.
     */
    private var yourCommentHiddenProcessing: Boolean = false

    companion object {
        const val TAG = "DEBUGEventRepo"
    }

    override fun getActiveUsersEventFlow(): Flow<Event.ActiveUsers> =
        eventReceiver.activeUsersEventFlow.mapToUi(eventMapper)

     override fun getChatIsClosedEventFlow(): Flow<Event.ChatIsClosed> =
        eventReceiver.chatIsClosedEventFlow.mapToUi<_, Event.ChatIsClosed>(eventMapper)
            .onEach {
                // Deleting by episode id and the chat-closed type id before inserting means a
                // repeated event replaces the earlier notice instead of adding another one beside
                // it.
                cacheRepository.deleteAllCommentsWith(it.episodeId, Event.Type.CHAT_IS_CLOSED.typeId)
                cacheRepository.insertComment(crossEventCommentMapper.toUI(it))
            }

     override fun getCommentHiddenEventFlow(): Flow<Event.CommentHidden> =
        eventReceiver.commentHiddenEventFlow
            .mapToUi<_, Event.CommentHidden>(eventMapper).onEach {
                // The delay suspends the coroutine rather than blocking the thread, and it
                // rechecks every 50 ms until the other handler clears its flag.
                while (yourCommentHiddenProcessing) {
                    delay(50)
                    Log.d(TAG, "Waiting for yourCommentHidden to finish processing")
                }
                commentHiddenProcessing = true
                Log.d(TAG, "CommentHidden started processing")
                val comment = cacheRepository.getComment(it.commentId)
                Log.d(TAG, "A comment has been read from the database with id: ${it.commentId} because a comment was hidden in thread ${Thread.currentThread().name}")
                Log.d(TAG, "The localType of this comment is ${comment?.localType}")
                // A missing comment is skipped. Only comments whose local type is NEW_COMMENT or
                // COMMENT are deleted. For example, if your-comment-hidden has already changed a
                // cached comment to YOUR_COMMENT_HIDDEN, this handler keeps it, so the author's
                // hidden marker survives.
                comment?.let { c ->
                    if ((c.localType == Event.Type.NEW_COMMENT) || (c.localType == Event.Type.COMMENT)) {
                        val commentId = c.commentId
                        cacheRepository.deleteComment(c.commentId)
                        Log.d(TAG, "A comment has been deleted from the database with id: ${commentId} because the comment was hidden")
                    }
                }
                commentHiddenProcessing = false
                Log.d(TAG, "CommentHidden finished processing")
            }

    override fun getCommentReportedEventFlow(): Flow<Event.CommentReported> =
        eventReceiver.commentReportedEventFlow
            .mapToUi<_, Event.CommentReported>(eventMapper).onEach {
                // This is a plain insert with no prior delete, unlike the closed and ended
                // notices.
                cacheRepository.insertComment(crossEventCommentMapper.toUI(it))
            }

    override fun getCommentUpvotedEventFlow(): Flow<Event.CommentUpvoted> =
        eventReceiver.commentUpvotedEventFlow
            .mapToUi<_, Event.CommentUpvoted>(eventMapper).onEach { upvoted ->
                cacheRepository.transaction {
                    cacheRepository.getComment(upvoted.commentId)?.let { comment ->
                        comment.totalUpvotes = upvoted.totalUpvotes
                        cacheRepository.updateComment(comment)
                    }
                }
            }
    override fun getConnectionStateChangedEventFlow(): Flow<Event.ConnectionStateChanged> =
        eventReceiver.connectionStateChangedEventFlow
            .mapToUi(eventMapper)

    override fun getEarnedBadgeEventFlow(): Flow<Event.EarnedBadge> =
        eventReceiver.earnedBadgeEventFlow
            .mapToUi(eventMapper)

    override fun getErrorEventFlow(): Flow<Event.Error> =
        eventReceiver.errorEventFLow
            .mapToUi(eventMapper)

    /**
     * Each emission is replaced by the single ServiceInactive object, and whatever the manager
     * emitted is dropped.
     */
    override fun getErrorServiceInactive(): Flow<Result.Error.ServiceInactive> =
        eventReceiver.errorServiceInactive
            .map { Result.Error.ServiceInactive }


    override fun getMarketingNotificationEventFlow(): Flow<Event.MarketingNotification> =
        eventReceiver.marketingNotificationEventFlow
            .mapToUi(eventMapper)

    override fun getNewCommentEventFlow(): Flow<Event.NewComment> =
        eventReceiver.newCommentEventFlow
            .mapToUi<_, Event.NewComment>(eventMapper).onEach {
                // New comments go through insertNewComment, not the insertComment used by the
                // other handlers.
                cacheRepository.insertNewComment(crossEventCommentMapper.toUI(it))
            }

    override fun getNewQuizEventFlow(): Flow<Event.NewQuiz> =
        eventReceiver.newQuizEventFlow
            .mapToUi(eventMapper)

    override fun getNoFirebaseEventFlow(): Flow<Event.NoFirebase> =
        eventReceiver.noFirebaseEventFlow
            .mapToUi(eventMapper)

    override fun getQuizAvailableEventFlow(): Flow<Event.QuizAvailable> =
        eventReceiver.quizAvailableEventFlow
            .mapToUi(eventMapper)

    override fun getQuizFinalResultEventFlow(): Flow<Event.QuizFinalResult> =
        eventReceiver.quizFinalResultEventFlow
            .mapToUi<_, Event.QuizFinalResult>(eventMapper).onEach {
                // The final-result comment is built from the event together with the quiz content,
                // so it is cached only when the quiz lookup succeeds. On any other result the
                // event still flows on and nothing is stored.
                val quiz =  quizRepository.getQuiz(it.quizId)
                if (quiz is Result.Success) {
                    cacheRepository.insertComment(crossEventCommentMapper.quizFinalResultEventToComment(it, quiz.content))
                } else {
                    doNothing()
                }
            }

    override fun getQuizPartialResultEventFlow(): Flow<Event.QuizPartialResult> =
        eventReceiver.quizPartialResultEventFlow
            .mapToUi(eventMapper)


    override fun getReactionReceivedEventFlow(): Flow<Event.ReactionReceived> =
        eventReceiver.reactionReceivedEventFlow
            .mapToUi(eventMapper)


    override fun getRoomClosedEventFlow(): Flow<Event.RoomClosed> =
        eventReceiver.roomClosedEventFlow
            .mapToUi<_, Event.RoomClosed>(eventMapper).onEach {
                // This follows the same replace pattern as chat closed, but with the room-closed
                // type id, so notices of other types for the episode are kept.
                cacheRepository.deleteAllCommentsWith(it.episodeId, Event.Type.ROOM_CLOSED.typeId)
                cacheRepository.insertComment(crossEventCommentMapper.toUI(it))
            }

    override fun getShowEndedEventFlow(): Flow<Event.ShowEnded> =
        eventReceiver.showEndedEventFlow
            .mapToUi<_, Event.ShowEnded>(eventMapper).onEach {
                // This uses the replace pattern with the show-ended type id.
                cacheRepository.deleteAllCommentsWith(it.episodeId, Event.Type.SHOW_ENDED.typeId)
                cacheRepository.insertComment(crossEventCommentMapper.toUI(it))
            }

    override fun getShowIsEndingEventFlow(): Flow<Event.ShowIsEnding> =
        eventReceiver.showIsEndingEventFlow
            .mapToUi<_, Event.ShowIsEnding>(eventMapper).onEach {
                // This uses the replace pattern with the show-is-ending type id.
                cacheRepository.deleteAllCommentsWith(it.episodeId, Event.Type.SHOW_IS_ENDING.typeId)
                cacheRepository.insertComment(crossEventCommentMapper.toUI(it))
            }

    override fun getShowOverEventFlow(): Flow<Event.ShowOver> =
        eventReceiver.showOverEventFlow
            .mapToUi(eventMapper)

    override fun getShowStartingEventFlow(): Flow<Event.ShowIsStarting> =
        eventReceiver.showStartingEventFlow
            .mapToUi(eventMapper)

    override fun getUserBannedEventFlow(): Flow<Event.UserBanned> =
        eventReceiver.userBannedEventFlow
            .mapToUi(eventMapper)

    override fun getUserJoinedEventFlow(): Flow<Event.UserJoined> =
        eventReceiver.userJoinedEventFlow
            .mapToUi<_, Event.UserJoined>(eventMapper).onEach {
            }

    override fun getYourCommentHiddenEventFlow(): Flow<Event.YourCommentHidden> =
        eventReceiver.yourCommentHiddenEventFlow
            .mapToUi<_, Event.YourCommentHidden>(eventMapper).onEach {
                // This mirrors the wait in the comment-hidden handler, so the two handlers take
                // turns on the cache.
                while (commentHiddenProcessing) {
                    delay(50)
                    Log.d(TAG, "Waiting for commentHidden to finish processing")
                }
                yourCommentHiddenProcessing = true
                Log.d(TAG, "YourCommentHidden started processing")
                val comment = cacheRepository.getComment(it.commentId)
                Log.d(TAG, "A comment has been read from the database with id: ${it.commentId} because your comment was hidden in thread ${Thread.currentThread().name}")
                Log.d(TAG, "The localType of this comment is ${comment?.localType}")
                // With no cached comment, one is built from the event and stored already marked
                // YOUR_COMMENT_HIDDEN. Otherwise the cached comment is relabelled and updated in
                // place rather than deleted. For example, a cached COMMENT becomes
                // YOUR_COMMENT_HIDDEN, which a later comment-hidden event for the same id then
                // leaves alone.
                if (comment == null) {
                    val resultComment = crossEventCommentMapper.toUI(it)
                    resultComment.localType = Event.Type.YOUR_COMMENT_HIDDEN
                    cacheRepository.insertComment(resultComment)
                    Log.d(TAG, "A comment has been inserted into the database with id: ${resultComment.commentId} because your comment was hidden")
                    // The flag is cleared in each branch, because the comment-hidden handler waits
                    // until it is false.
                    yourCommentHiddenProcessing = false
                    Log.d(TAG, "YourCommentHidden finished processing")
                } else {
                    comment.localType = Event.Type.YOUR_COMMENT_HIDDEN
                    cacheRepository.updateComment(comment)
                    Log.d(TAG, "A comment has been updated from the database with id: ${comment.commentId} because your comment was hidden")
                    yourCommentHiddenProcessing = false
                    Log.d(TAG, "YourCommentHidden finished processing")
                }
            }
}
