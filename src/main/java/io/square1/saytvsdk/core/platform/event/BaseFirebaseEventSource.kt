/*
 * Turns incoming WebSocketEvent messages into typed EventResponse values and publishes each one on
 * a StateFlow of its own kind. onMessageReceived asks the subclass whether the message is wanted
 * and then passes it to handleMessage. handleMessage reads the numeric "type" entry of the message
 * data and picks an EventResponse.Type. For most types it converts the whole data map with
 * createEvent through Gson. Each flow starts at null and keeps only its latest value, so a
 * collector that joins late still gets the last event of that kind. A failure while reading or
 * converting a message is logged and published on the error flow rather than thrown.
 */
package io.square1.saytvsdk.core.platform.event

import android.os.Handler
import android.os.Looper

import com.google.gson.Gson

import io.square1.saytvsdk.app.model.WebSocketEvent
import io.square1.saytvsdk.core.extension.doNothing
import io.square1.saytvsdk.data.model.responses.EventResponse
import io.square1.saytvsdk.data.model.responses.EventResponse.*

import kotlinx.coroutines.flow.MutableStateFlow

import logcat.asLog
import logcat.logcat

/**
 * Subclasses supply only shouldHandleMessage; the one Gson instance given here converts every
 * payload.
 */
internal abstract class BaseFirebaseEventSource(
    private val gson: Gson
) : IFirebaseEventSource {

    // region API Events

    private val noFirebaseEvent: MutableStateFlow<EventResponse.NoFirebase?> = MutableStateFlow(null)
    /**
     * Each flow holds the last event of one kind and starts at null. A StateFlow ignores a value
     * equal to the one it already holds, so an identical repeat of the last event does not notify
     * collectors again.
     */
    private val userJoinedEvent: MutableStateFlow<EventResponse.UserJoined?> = MutableStateFlow(null)
    private val newCommentEvent: MutableStateFlow<EventResponse.NewComment?> = MutableStateFlow(null)
    private val newQuizEvent: MutableStateFlow<EventResponse.NewQuiz?> = MutableStateFlow(null)
    private val commentReportedEvent: MutableStateFlow<EventResponse.CommentReported?> = MutableStateFlow(null)
    private val commentHiddenEvent: MutableStateFlow<EventResponse.CommentHidden?> = MutableStateFlow(null)
    private val chatIsClosedEvent: MutableStateFlow<EventResponse.ChatIsClosed?> = MutableStateFlow(null)
    private val showStartingEvent: MutableStateFlow<EventResponse.ShowIsStarting?> = MutableStateFlow(null)
    private val commentUpvotedEvent: MutableStateFlow<EventResponse.CommentUpvoted?> = MutableStateFlow(null)
    private val yourCommentHiddenEvent: MutableStateFlow<EventResponse.YourCommentHidden?> = MutableStateFlow(null)
    private val showIsEndingEvent: MutableStateFlow<EventResponse.ShowIsEnding?> = MutableStateFlow(null)
    private val showEndedEvent: MutableStateFlow<EventResponse.ShowEnded?> = MutableStateFlow(null)
    private val activeUsersEvent: MutableStateFlow<EventResponse.ActiveUsers?> = MutableStateFlow(null)
    private val userBannedEvent: MutableStateFlow<EventResponse.UserBanned?> = MutableStateFlow(null)
    private val marketingNotificationEvent: MutableStateFlow<EventResponse.MarketingNotification?> = MutableStateFlow(null)
    private val quizAvailableEvent: MutableStateFlow<EventResponse.QuizAvailable?> = MutableStateFlow(null)
    private val quizPartialResultEvent: MutableStateFlow<EventResponse.QuizPartialResult?> = MutableStateFlow(null)
    private val quizFinalResultEvent: MutableStateFlow<EventResponse.QuizFinalResult?> = MutableStateFlow(null)
    private val showOverEvent: MutableStateFlow<EventResponse.ShowOver?> = MutableStateFlow(null)
    private val roomClosedEvent: MutableStateFlow<EventResponse.RoomClosed?> = MutableStateFlow(null)
    private val earnedBadgeEvent: MutableStateFlow<EventResponse.EarnedBadge?> = MutableStateFlow(null)
    private val reactionReceivedEvent: MutableStateFlow<EventResponse.ReactionReceived?> = MutableStateFlow(null)
    private val connectionStateChangedEvent: MutableStateFlow<EventResponse.ConnectionStateChanged?> = MutableStateFlow(null)

    /**
     * Receives the failures caught in handleMessage; like the other flows, it keeps only the
     * latest error.
     */
    private val errorEvent: MutableStateFlow<EventResponse.Error?> = MutableStateFlow(null)

    /**
     * These getters return the mutable flows themselves, so any internal caller can set them as
     * well as collect them.
     */
    internal val noFirebaseEventFlow get() = noFirebaseEvent
    internal val userJoinedEventFlow get() = userJoinedEvent
    internal val newCommentEventFlow get() = newCommentEvent
    internal val newQuizEventFlow get() = newQuizEvent
    internal val commentReportedEventFlow get() = commentReportedEvent
    internal val commentHiddenEventFlow get() = commentHiddenEvent
    internal val chatIsClosedEventFlow get() = chatIsClosedEvent
    internal val showStartingEventFlow get() = showStartingEvent
    internal val commentUpvotedEventFlow get() = commentUpvotedEvent
    internal val yourCommentHiddenEventFlow get() = yourCommentHiddenEvent
    internal val showIsEndingEventFlow get() = showIsEndingEvent
    internal val showEndedEventFlow get() = showEndedEvent
    internal val activeUsersEventFlow get() = activeUsersEvent
    internal val userBannedEventFlow get() = userBannedEvent
    internal val marketingNotificationEventFlow get() = marketingNotificationEvent
    internal val quizAvailableEventFlow get() = quizAvailableEvent
    internal val quizPartialResultEventFlow get() = quizPartialResultEvent
    internal val quizFinalResultEventFlow get() = quizFinalResultEvent
    internal val showOverEventFlow get() = showOverEvent
    internal val roomClosedEventFlow get() = roomClosedEvent
    internal val earnedBadgeEventFlow get() = earnedBadgeEvent
    internal val reactionReceivedEventFlow get() = reactionReceivedEvent
    internal val connectionStateChangedEventFlow get() = connectionStateChangedEvent

    internal val errorEventFlow get() = errorEvent

    // endregion API Events

    abstract fun shouldHandleMessage(message: WebSocketEvent): Boolean

    /**
     * handleMessage runs for every message, whatever shouldHandleMessage answers; that answer is
     * only passed back to the caller.
     */
    override fun onMessageReceived(message: WebSocketEvent): Boolean {
        val shouldHandle = shouldHandleMessage(message = message)
        handleMessage(message = message)
        return shouldHandle
    }

    /**
     * Runs on the calling thread, except the reaction assignments, which are posted to the main
     * looper.
     */
    internal fun handleMessage(message: WebSocketEvent) {
        logcat { "Handling message: $message" }

        runCatching {
            val typeId = message.data["type"]?.toString()?.toDouble()?.toInt()
                ?: EventResponse.Type.DEFAULT.typeId
            // An unknown typeId throws or yields no match here; either way the failure is caught
            // below and published on errorEvent rather than crashing the caller.
            // Reactions share id 30 with earned badges, which hold it in the table; a reaction is
            // the one that names its quick reaction.
            val type = if (typeId == EventResponse.Type.REACTION_RECEIVED.typeId && message.data.containsKey("quick_reaction_id")) EventResponse.Type.REACTION_RECEIVED
                else EventResponse.Type.values[typeId]

            // Types without a payload store a fixed object; every other branch converts the whole
            // data map with createEvent.
            when (type) {
                EventResponse.Type.DEFAULT -> {
                    // Nothing is published for the DEFAULT type.
                    doNothing()
                }

                EventResponse.Type.NO_FIREBASE -> {
                    // NoFirebase is a single object, so setting it while the flow already holds it
                    // does not notify collectors again.
                    noFirebaseEvent.value = NoFirebase
                }

                EventResponse.Type.USER_JOINED -> {
                    // createEvent may return null, and a null is stored as is, which puts the flow
                    // back to its initial empty value.
                    val event = createEvent(message, UserJoined::class.java)
                    userJoinedEvent.value = event
                }

                EventResponse.Type.NEW_COMMENT -> {
                    val event = createEvent(message, NewComment::class.java)
                    newCommentEvent.value = event
                }

                EventResponse.Type.NEW_QUIZ -> {
                    newQuizEvent.value = NewQuiz
                }

                EventResponse.Type.COMMENT_REPORTED -> {
                    val event = createEvent(message, CommentReported::class.java)
                    commentReportedEvent.value = event
                }

                EventResponse.Type.COMMENT_HIDDEN -> {
                    val event = createEvent(message, CommentHidden::class.java)
                    commentHiddenEvent.value = event
                }

                EventResponse.Type.CHAT_IS_CLOSED -> {
                    val event = createEvent(message, ChatIsClosed::class.java)
                    chatIsClosedEvent.value = event
                }

                EventResponse.Type.SHOW_STARTING -> {
                    val event = createEvent(message, ShowIsStarting::class.java)
                    showStartingEvent.value = event
                }

                EventResponse.Type.COMMENT_UPVOTED -> {
                    val event = createEvent(message, CommentUpvoted::class.java)
                    commentUpvotedEvent.value = event
                }

                EventResponse.Type.YOUR_COMMENT_HIDDEN -> {
                    val event = createEvent(message, YourCommentHidden::class.java)
                    yourCommentHiddenEvent.value = event
                }

                EventResponse.Type.SHOW_IS_ENDING -> {
                    val event = createEvent(message, ShowIsEnding::class.java)
                    showIsEndingEvent.value = event
                }

                EventResponse.Type.SHOW_ENDED -> {
                    val event = createEvent(message, ShowEnded::class.java)
                    showEndedEvent.value = event
                }

                EventResponse.Type.ACTIVE_USERS -> {
                    val event = createEvent(message, ActiveUsers::class.java)
                    // Unlike most branches, this one drops a null result, so the flow keeps its
                    // previous value.
                    event?.let { activeUsersEvent.value = it }
                }

                EventResponse.Type.USER_BANNED -> {
                    val event = createEvent(message, UserBanned::class.java)
                    event?.let { userBannedEvent.value = it }
                }

                EventResponse.Type.MARKETING_NOTIFICATION -> {
                    marketingNotificationEvent.value = MarketingNotification
                }

                EventResponse.Type.QUIZ_AVAILABLE -> {
                    val event = createEvent(message, QuizAvailable::class.java)
                    quizAvailableEvent.value = event
                }

                EventResponse.Type.QUIZ_PARTIAL_RESULT -> {
                    val event = createEvent(message, QuizPartialResult::class.java)
                    quizPartialResultEvent.value = event
                }

                EventResponse.Type.QUIZ_FINAL_RESULT -> {
                    val event = createEvent(message, QuizFinalResult::class.java)
                    quizFinalResultEvent.value = event
                }

                EventResponse.Type.EARNED_BADGE -> {
                    val event = createEvent(message, EarnedBadge::class.java)
                    earnedBadgeEvent.value = event
                }

                EventResponse.Type.REACTION_RECEIVED -> {
                    // The conversion runs here, on the calling thread, so a Gson failure is still
                    // caught by runCatching; only the assignments are deferred.
                    val event = createEvent(message, ReactionReceived::class.java)
                    // Emit the reaction on the main thread, then reset the flow to an empty reaction
                    Handler(Looper.getMainLooper()).post {
                        reactionReceivedEvent.value = event
                        // The reset is posted from inside the first post, so it always runs after
                        // the reaction is set. Going back to an empty ReactionReceived makes the
                        // next reaction, even one equal to this one, a new value for the
                        // StateFlow.
                        Handler(Looper.getMainLooper()).post {
                            reactionReceivedEvent.value = ReactionReceived()
                        }
                    }
                }

                EventResponse.Type.CONNECTION_STATE_CHANGED -> {
                    val event = createEvent(message, ConnectionStateChanged::class.java)
                    // A null result is skipped, so the last connection state stays in the flow.
                    event?.let { connectionStateChangedEvent.value = it }
                }

                EventResponse.Type.ROOM_CLOSED -> {
                    val event = createEvent(message, RoomClosed::class.java)
                    roomClosedEvent.value = event
                }

                EventResponse.Type.SHOW_OVER -> {
                    TODO()
                }

                else -> doNothing()
            }
        }.getOrElse { error ->
            logcat { error.asLog() }
            // An error with no message gets a fixed text, and the throwable itself is passed along
            // with it.
            errorEvent.value = EventResponse.Error(error.message ?: "Unexpected error when handing message", error)
        }
    }

    /**
     * Serializes the raw data map to a Gson JSON tree and binds that tree to classOfT. The map
     * keys must match the names Gson uses for that class's fields; entries with no matching field
     * are ignored. A value of the wrong shape makes Gson throw, and the exception goes to the
     * caller.
     */
    fun <T> createEvent(
        message: WebSocketEvent,
        classOfT: Class<T>
    ): T? = gson
        .toJsonTree(message.data)
        ?.let { gson.fromJson(it, classOfT) }
}
