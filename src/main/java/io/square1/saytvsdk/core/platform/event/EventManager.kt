/*
 * Routes incoming WebSocket messages and republishes typed event streams. onMessageReceived first
 * reads the message's type index, turning an earned badge into an in-app notification, then passes
 * the message to the Firebase event source and returns that source's answer. Each event stream is
 * the source's matching flow passed through filterNullValues. The only state held here is the
 * service-inactive flow, which stays null until postServiceInactive sets it.
 */
package io.square1.saytvsdk.core.platform.event

import io.square1.saytvsdk.app.model.WebSocketEvent
import io.square1.saytvsdk.app.scenes.notification.InAppNotificationManager
import io.square1.saytvsdk.core.extension.filterNullValues
import io.square1.saytvsdk.data.model.responses.EventResponse
import io.square1.saytvsdk.data.services.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Message intake and the event streams delegate to eventSource, while the critical-error path is
 * handled inside this class.
 */
internal class EventManager(
    private val eventSource: FirebaseEventSource,
    private val inAppNotificationManager: InAppNotificationManager,
    ) : IFirebaseEventSource, ICriticalErrorEventSource, IEventReceiver {

    /**
     * As a StateFlow it drops an assignment equal to the current value, so calling
     * postServiceInactive a second time emits nothing new, while a late collector still gets the
     * current value.
     */
    private val serviceInactiveFlow =
        MutableStateFlow<Resource.Error.ServiceInactive?>(null)

    fun showNotification(
        title: String?,
        description: String?,
        descriptionEnglish: String?,
        descriptionFrench: String?,
        descriptionSpanish: String?,
        imageLink: String?,
    ) {
        // All six fields must be non-null or nothing is shown and no error is raised; an empty
        // string still counts as present.
        if (title != null && description != null && descriptionEnglish != null && descriptionFrench != null && descriptionSpanish != null && imageLink != null) {
            inAppNotificationManager.showInAppNotification(
                title,
                description,
                descriptionEnglish,
                descriptionFrench,
                descriptionSpanish,
                imageLink
            )
        }
    }

    /**
     * createEvent may yield null, in which case every argument is null and showNotification does
     * nothing.
     */
    fun handleEarnedBadge(message: WebSocketEvent) {
        val earnedBadge =
            eventSource.createEvent(message, EventResponse.EarnedBadge::class.java)
        showNotification(
            earnedBadge?.badgeTitle,
            earnedBadge?.badgeDescription,
            earnedBadge?.badgeDescriptionEnglish,
            earnedBadge?.badgeDescriptionFrench,
            earnedBadge?.badgeDescriptionSpanish,
            earnedBadge?.badgeImage,
        )
    }


    /**
     * Only EARNED_BADGE causes a side effect here; every other type, and any unreadable one, is
     * ignored without error.
     */
    fun handleEventType(message: WebSocketEvent) {
        // The type id may arrive as a decimal number, so it is parsed as a double first
        val typeId = message.data["type"] ?: EventResponse.Type.DEFAULT.typeId
        // A missing "type" key falls back to DEFAULT's id; "2.0" becomes 2.0 and then index 2,
        // toInt truncates so "2.9" also gives 2, and non-numeric text ends the method before any
        // lookup.
        val index = typeId.toString().toDoubleOrNull()?.toInt() ?: return
        // An index outside values, including a negative one, throws inside runCatching and becomes
        // null, which the when below ignores.
        val type = runCatching { EventResponse.Type.values[index] }.getOrNull()
        when (type) {
            EventResponse.Type.EARNED_BADGE -> handleEarnedBadge(message)
            else -> {}
        }
    }

    /**
     * Each getter wraps the source flow anew on every read, so two reads return separate Flow
     * objects over the same upstream.
     */
    override val activeUsersEventFlow: Flow<EventResponse.ActiveUsers?>
        get() = eventSource.activeUsersEventFlow.filterNullValues()

    override val chatIsClosedEventFlow: Flow<EventResponse.ChatIsClosed?>
        get() = eventSource.chatIsClosedEventFlow.filterNullValues()

    override val commentHiddenEventFlow: Flow<EventResponse.CommentHidden?>
        get() = eventSource.commentHiddenEventFlow.filterNullValues()

    override val commentReportedEventFlow: Flow<EventResponse.CommentReported?>
        get() = eventSource.commentReportedEventFlow.filterNullValues()

    override val commentUpvotedEventFlow: Flow<EventResponse.CommentUpvoted?>
        get() = eventSource.commentUpvotedEventFlow.filterNullValues()

    override val connectionStateChangedEventFlow: Flow<EventResponse.ConnectionStateChanged?>
        get() = eventSource.connectionStateChangedEventFlow.filterNullValues()

    override val earnedBadgeEventFlow: Flow<EventResponse.EarnedBadge?>
        get() = eventSource.earnedBadgeEventFlow.filterNullValues()

    override val errorEventFLow: Flow<EventResponse.Error?>
        get() = eventSource.errorEventFlow.filterNullValues()

    /**
     * Unlike the other streams, this one is fed by serviceInactiveFlow in this class rather than
     * by eventSource.
     */
    override val errorServiceInactive: Flow<Resource.Error.ServiceInactive?>
        get() = serviceInactiveFlow.filterNullValues()

    override val marketingNotificationEventFlow: Flow<EventResponse.MarketingNotification?>
        get() = eventSource.marketingNotificationEventFlow.filterNullValues()

    override val newCommentEventFlow: Flow<EventResponse.NewComment?>
        get() = eventSource.newCommentEventFlow.filterNullValues()

    override val newQuizEventFlow: Flow<EventResponse.NewQuiz?>
        get() = eventSource.newQuizEventFlow.filterNullValues()

    override val noFirebaseEventFlow: Flow<EventResponse.NoFirebase?>
        get() = eventSource.noFirebaseEventFlow.filterNullValues()

    override val quizAvailableEventFlow: Flow<EventResponse.QuizAvailable?>
        get() = eventSource.quizAvailableEventFlow.filterNullValues()

    override val quizFinalResultEventFlow: Flow<EventResponse.QuizFinalResult?>
        get() = eventSource.quizFinalResultEventFlow.filterNullValues()

    override val quizPartialResultEventFlow: Flow<EventResponse.QuizPartialResult?>
        get() = eventSource.quizPartialResultEventFlow.filterNullValues()

    override val reactionReceivedEventFlow: Flow<EventResponse.ReactionReceived?>
        get() = eventSource.reactionReceivedEventFlow.filterNullValues()

    override val roomClosedEventFlow: Flow<EventResponse.RoomClosed?>
        get() = eventSource.roomClosedEventFlow.filterNullValues()

    override val showEndedEventFlow: Flow<EventResponse.ShowEnded?>
        get() = eventSource.showEndedEventFlow.filterNullValues()

    override val showIsEndingEventFlow: Flow<EventResponse.ShowIsEnding?>
        get() = eventSource.showIsEndingEventFlow.filterNullValues()

    override val showOverEventFlow: Flow<EventResponse.ShowOver?>
        get() = eventSource.showOverEventFlow.filterNullValues()

    override val showStartingEventFlow: Flow<EventResponse.ShowIsStarting?>
        get() = eventSource.showStartingEventFlow.filterNullValues()

    override val userBannedEventFlow: Flow<EventResponse.UserBanned?>
        get() = eventSource.userBannedEventFlow.filterNullValues()

    override val userJoinedEventFlow: Flow<EventResponse.UserJoined?>
        get() = eventSource.userJoinedEventFlow.filterNullValues()

    override val yourCommentHiddenEventFlow: Flow<EventResponse.YourCommentHidden?>
        get() = eventSource.yourCommentHiddenEventFlow.filterNullValues()

    /**
     * The returned Boolean comes only from eventSource, so a badge notification is attempted even
     * when the source reports the message as unhandled.
     */
    override fun onMessageReceived(message: WebSocketEvent): Boolean {
        handleEventType(message)
        return eventSource.onMessageReceived(message)
    }

    override fun postServiceInactive() {
        serviceInactiveFlow.value = Resource.Error.ServiceInactive
    }
}
