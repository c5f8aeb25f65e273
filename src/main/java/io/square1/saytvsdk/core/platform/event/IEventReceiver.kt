/*
 * Lists the streams a consumer can collect, one per event kind from EventResponse, plus a
 * service-inactive error stream typed from Resource. Every element type is nullable.
 */
package io.square1.saytvsdk.core.platform.event

import io.square1.saytvsdk.data.model.responses.EventResponse
import io.square1.saytvsdk.data.services.resource.Resource
import kotlinx.coroutines.flow.Flow

/**
 * EventManager implements this by forwarding eventSource's flows through filterNullValues, with
 * errorServiceInactive as the one exception.
 */
internal interface IEventReceiver {

    val activeUsersEventFlow: Flow<EventResponse.ActiveUsers?>

    val chatIsClosedEventFlow: Flow<EventResponse.ChatIsClosed?>

    val commentHiddenEventFlow: Flow<EventResponse.CommentHidden?>

    val commentReportedEventFlow: Flow<EventResponse.CommentReported?>

    val commentUpvotedEventFlow: Flow<EventResponse.CommentUpvoted?>

    val connectionStateChangedEventFlow: Flow<EventResponse.ConnectionStateChanged?>

    val earnedBadgeEventFlow: Flow<EventResponse.EarnedBadge?>

    val errorEventFLow: Flow<EventResponse.Error?>

    /**
     * The only stream whose element is not an EventResponse type; EventManager feeds it from its
     * own state flow, which postServiceInactive sets.
     */
    val errorServiceInactive: Flow<Resource.Error.ServiceInactive?>

    val marketingNotificationEventFlow: Flow<EventResponse.MarketingNotification?>

    val newCommentEventFlow: Flow<EventResponse.NewComment?>

    val newQuizEventFlow: Flow<EventResponse.NewQuiz?>

    val noFirebaseEventFlow: Flow<EventResponse.NoFirebase?>

    val quizAvailableEventFlow: Flow<EventResponse.QuizAvailable?>

    val quizFinalResultEventFlow: Flow<EventResponse.QuizFinalResult?>

    val quizPartialResultEventFlow: Flow<EventResponse.QuizPartialResult?>

    val reactionReceivedEventFlow: Flow<EventResponse.ReactionReceived?>

    val roomClosedEventFlow: Flow<EventResponse.RoomClosed?>

    val showEndedEventFlow: Flow<EventResponse.ShowEnded?>

    val showIsEndingEventFlow: Flow<EventResponse.ShowIsEnding?>

    val showOverEventFlow: Flow<EventResponse.ShowOver?>

    val showStartingEventFlow: Flow<EventResponse.ShowIsStarting?>

    val userBannedEventFlow: Flow<EventResponse.UserBanned?>

    val userJoinedEventFlow: Flow<EventResponse.UserJoined?>

    val yourCommentHiddenEventFlow: Flow<EventResponse.YourCommentHidden?>
}
