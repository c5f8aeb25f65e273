/*
 * Exposes one Flow per kind of event, so an observer collects only the event type it handles. The
 * one exception is the service-inactive error, which is typed as Result.Error.ServiceInactive
 * rather than as an Event. None of the getters suspend, so a flow can be obtained anywhere and
 * collected later inside a coroutine.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.app.model.Result
import kotlinx.coroutines.flow.Flow

// observe different data sources

interface IEventRepository {

    fun getErrorEventFlow(): Flow<Event.Error>
    /**
     * Its element type comes from Result, not Event, so collectors handle it apart from the
     * Event-typed flows.
     */
    fun getErrorServiceInactive(): Flow<Result.Error.ServiceInactive>
    fun getNoFirebaseEventFlow(): Flow<Event.NoFirebase>
    fun getQuizAvailableEventFlow(): Flow<Event.QuizAvailable>
    fun getQuizFinalResultEventFlow(): Flow<Event.QuizFinalResult>
    fun getQuizPartialResultEventFlow(): Flow<Event.QuizPartialResult>
    fun getReactionReceivedEventFlow(): Flow<Event.ReactionReceived>
    fun getNewCommentEventFlow(): Flow<Event.NewComment>
    fun getEarnedBadgeEventFlow(): Flow<Event.EarnedBadge>
    fun getNewQuizEventFlow(): Flow<Event.NewQuiz>
    fun getConnectionStateChangedEventFlow(): Flow<Event.ConnectionStateChanged>
    fun getShowStartingEventFlow(): Flow<Event.ShowIsStarting>
    /**
     * ShowIsStarting, ShowIsEnding, ShowEnded and ShowOver are distinct types on separate flows.
     * Code reacting to a show's end must pick which of these it collects.
     */
    fun getShowEndedEventFlow(): Flow<Event.ShowEnded>
    fun getShowOverEventFlow(): Flow<Event.ShowOver>
    fun getShowIsEndingEventFlow(): Flow<Event.ShowIsEnding>
    fun getActiveUsersEventFlow(): Flow<Event.ActiveUsers>
    fun getRoomClosedEventFlow(): Flow<Event.RoomClosed>
    fun getCommentReportedEventFlow(): Flow<Event.CommentReported>
    fun getCommentUpvotedEventFlow(): Flow<Event.CommentUpvoted>
    fun getUserJoinedEventFlow(): Flow<Event.UserJoined>
    fun getUserBannedEventFlow(): Flow<Event.UserBanned>
    fun getCommentHiddenEventFlow(): Flow<Event.CommentHidden>
    /**
     * This is kept apart from getCommentHiddenEventFlow, so the current user's own hidden comments
     * arrive on their own flow.
     */
    fun getYourCommentHiddenEventFlow(): Flow<Event.YourCommentHidden>
    fun getChatIsClosedEventFlow(): Flow<Event.ChatIsClosed>
    fun getMarketingNotificationEventFlow(): Flow<Event.MarketingNotification>

}
