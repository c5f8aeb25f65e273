package io.square1.saytvsdk.data.repositories

import android.util.Log

import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.core.extension.doNothing
import io.square1.saytvsdk.core.functional.SessionManager
import io.square1.saytvsdk.core.platform.event.EventManager
import io.square1.saytvsdk.mapper.CrossEventCommentMapper
import io.square1.saytvsdk.mapper.EventMapper

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Maps raw events from EventManager to UI events and, for some types, mirrors them into the local
 * comment cache as a side effect of collection.
 */
class EventRepository(
    private val sessionManager: SessionManager,
    private val eventReceiver: EventManager,
    private val crossEventCommentMapper: CrossEventCommentMapper,
    private val eventMapper: EventMapper,
    private val cacheRepository: ICacheRepository,
    private val quizRepository: IQuizRepository,
) : IEventRepository {

    private var commentHiddenProcessing: Boolean = false
    private var yourCommentHiddenProcessing: Boolean = false

    companion object {
        const val TAG = "DEBUGEventRepo"
    }

    /**
     * Each getter builds a new flow on every access, so each collector runs the onEach side
     * effects again; collecting a caching flow twice repeats its cache writes.
     */
    override val activeUsersEventFlow: Flow<Event.ActiveUsers>
        get() = eventReceiver.activeUsersEventFlow.mapToUi(eventMapper)

     override val chatIsClosedEventFlow: Flow<Event.ChatIsClosed>
        get() = eventReceiver.chatIsClosedEventFlow.mapToUi(eventMapper)
            .onEach {
                // Deleting earlier rows of this type for the episode before inserting keeps at
                // most one such notice per episode when the event arrives more than once.
                cacheRepository.deleteAllCommentsWith(it.episodeId, Event.Type.CHAT_IS_CLOSED.typeId)
                cacheRepository.insertComment(crossEventCommentMapper.toUI(it))
            }

     override val commentHiddenEventFlow: Flow<Event.CommentHidden>
        get() = eventReceiver.commentHiddenEventFlow
            .mapToUi(eventMapper).onEach {
                // Waits while a YourCommentHidden event holds the flag, so the two handlers never
                // read and write the same cached comment at once. The flags are plain fields with
                // no lock or volatile, so this only orders work that runs on one dispatcher
                // thread.
                while (yourCommentHiddenProcessing) {
                    delay(50)
                    Log.d(TAG, "Waiting for yourCommentHidden to finish processing")
                }
                commentHiddenProcessing = true
                Log.d(TAG, "CommentHidden started processing")
                val comment = cacheRepository.getComment(it.commentId)
                Log.d(TAG, "A comment has been read from the database with id: ${it.commentId} because a comment was hidden in thread ${Thread.currentThread().name}")
                Log.d(TAG, "The localType of this comment is ${comment?.localType}")
                // Only ordinary comments (NEW_COMMENT or COMMENT) are removed; a row already
                // retyped to YOUR_COMMENT_HIDDEN, or a system message, stays in the cache. A
                // missing comment is a no-op.
                comment?.let { c ->
                    if ((c.localType == Event.Type.NEW_COMMENT) || (c.localType == Event.Type.COMMENT)) {
                        val commentId = c.commentId
                        cacheRepository.deleteComment(c.commentId)
                        Log.d(TAG, "A comment has been deleted from the database with id: ${commentId} because the comment was hidden")
                    }
                }
                // Cleared on every path through this handler; an exception from the cache before
                // this line would leave the flag set and the other handler polling every 50 ms
                // indefinitely.
                commentHiddenProcessing = false
                Log.d(TAG, "CommentHidden finished processing")
            }

    override val commentReportedEventFlow: Flow<Event.CommentReported>
        get() = eventReceiver.commentReportedEventFlow
            .mapToUi(eventMapper).onEach {
                cacheRepository.insertComment(crossEventCommentMapper.toUI(it))
            }

    override val commentUpvotedEventFlow: Flow<Event.CommentUpvoted>
        get() = eventReceiver.commentUpvotedEventFlow
            .mapToUi(eventMapper).onEach { upvoted ->
                cacheRepository.transaction {
                    cacheRepository.getComment(upvoted.commentId)?.let { comment ->
                        comment.upvotes = upvoted.upvotes
                        cacheRepository.updateComment(comment)
                    }
                }
            }
    override val connectionStateChangedEventFlow: Flow<Event.ConnectionStateChanged>
        get() = eventReceiver.connectionStateChangedEventFlow
            .mapToUi(eventMapper)

    override val earnedBadgeEventFlow: Flow<Event.EarnedBadge>
        get() = eventReceiver.earnedBadgeEventFlow
            .mapToUi(eventMapper)

    override val errorEventFlow: Flow<Event.Error>
        get() = eventReceiver.errorEventFLow
            .mapToUi(eventMapper)

    /**
     * Any payload from the source is dropped; every emission becomes the single ServiceInactive
     * value.
     */
    override val errorServiceInactive: Flow<Result.Error.ServiceInactive>
        get() = eventReceiver.errorServiceInactive
            .map { Result.Error.ServiceInactive }


    override val marketingNotificationEventFlow: Flow<Event.MarketingNotification>
        get() = eventReceiver.marketingNotificationEventFlow
            .mapToUi(eventMapper)

    override val newCommentEventFlow: Flow<Event.NewComment>
        get() = eventReceiver.newCommentEventFlow
            .mapToUi(eventMapper).onEach {
                // New comments use insertNewComment rather than insertComment, unlike the other
                // cached events.
                cacheRepository.insertNewComment(crossEventCommentMapper.toUI(it))
            }

    override val newQuizEventFlow: Flow<Event.NewQuiz>
        get() = eventReceiver.newQuizEventFlow
            .mapToUi(eventMapper)

    override val noFirebaseEventFlow: Flow<Event.NoFirebase>
        get() = eventReceiver.noFirebaseEventFlow
            .mapToUi(eventMapper)

    override val quizAvailableEventFlow: Flow<Event.QuizAvailable>
        get() = eventReceiver.quizAvailableEventFlow
            .mapToUi(eventMapper)

    override val quizFinalResultEventFlow: Flow<Event.QuizFinalResult>
        get() = eventReceiver.quizFinalResultEventFlow
            .mapToUi(eventMapper).onEach {
                // The final-result message needs the quiz content; if the quiz can't be fetched,
                // no comment is cached but the event is still emitted downstream.
                val quiz =  quizRepository.getQuiz(it.quizId)
                if (quiz is Result.Success) {
                    cacheRepository.insertComment(crossEventCommentMapper.quizFinalResultEventToComment(it, quiz.content))
                } else {
                    doNothing()
                }
            }

    override val quizPartialResultEventFlow: Flow<Event.QuizPartialResult>
        get() = eventReceiver.quizPartialResultEventFlow
            .mapToUi(eventMapper)


    override val reactionReceivedEventFlow: Flow<Event.ReactionReceived>
        get() = eventReceiver.reactionReceivedEventFlow
            .mapToUi(eventMapper)


    override val roomClosedEventFlow: Flow<Event.RoomClosed>
        get() = eventReceiver.roomClosedEventFlow
            .mapToUi(eventMapper).onEach {
                // Same replace-then-insert as the chat-closed notice: at most one ROOM_CLOSED row
                // per episode.
                cacheRepository.deleteAllCommentsWith(it.episodeId, Event.Type.ROOM_CLOSED.typeId)
                cacheRepository.insertComment(crossEventCommentMapper.toUI(it))
            }

    override val showEndedEventFlow: Flow<Event.ShowEnded>
        get() = eventReceiver.showEndedEventFlow
            .mapToUi(eventMapper).onEach {
                // Same replace-then-insert: at most one SHOW_ENDED row per episode.
                cacheRepository.deleteAllCommentsWith(it.episodeId, Event.Type.SHOW_ENDED.typeId)
                cacheRepository.insertComment(crossEventCommentMapper.toUI(it))
            }

    override val showIsEndingEventFlow: Flow<Event.ShowIsEnding>
        get() = eventReceiver.showIsEndingEventFlow
            .mapToUi(eventMapper).onEach {
                // Same replace-then-insert: at most one SHOW_IS_ENDING row per episode.
                cacheRepository.deleteAllCommentsWith(it.episodeId, Event.Type.SHOW_IS_ENDING.typeId)
                cacheRepository.insertComment(crossEventCommentMapper.toUI(it))
            }

    override val showOverEventFlow: Flow<Event.ShowOver>
        get() = eventReceiver.showOverEventFlow
            .mapToUi(eventMapper)

    override val showStartingEventFlow: Flow<Event.ShowIsStarting>
        get() = eventReceiver.showStartingEventFlow
            .mapToUi(eventMapper)

    override val userBannedEventFlow: Flow<Event.UserBanned>
        get() = eventReceiver.userBannedEventFlow
            .mapToUi(eventMapper)

    override val userJoinedEventFlow: Flow<Event.UserJoined>
        get() = eventReceiver.userJoinedEventFlow
            .mapToUi(eventMapper).onEach {
            }

    override val yourCommentHiddenEventFlow: Flow<Event.YourCommentHidden>
        get() = eventReceiver.yourCommentHiddenEventFlow
            .mapToUi(eventMapper).onEach {
                // Mirror of the wait in commentHiddenEventFlow: each handler polls until the other
                // clears its flag, then sets its own.
                while (commentHiddenProcessing) {
                    delay(50)
                    Log.d(TAG, "Waiting for commentHidden to finish processing")
                }
                yourCommentHiddenProcessing = true
                Log.d(TAG, "YourCommentHidden started processing")
                val comment = cacheRepository.getComment(it.commentId)
                Log.d(TAG, "A comment has been read from the database with id: ${it.commentId} because your comment was hidden in thread ${Thread.currentThread().name}")
                Log.d(TAG, "The localType of this comment is ${comment?.localType}")
                // A hidden comment not yet in the cache is still stored, as a new row typed
                // YOUR_COMMENT_HIDDEN, so the author sees it was hidden; an existing row is
                // retyped instead of deleted.
                if (comment == null) {
                    val resultComment = crossEventCommentMapper.toUI(it)
                    resultComment.localType = Event.Type.YOUR_COMMENT_HIDDEN
                    cacheRepository.insertComment(resultComment)
                    Log.d(TAG, "A comment has been inserted into the database with id: ${resultComment.commentId} because your comment was hidden")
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
