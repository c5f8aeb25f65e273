/*
 * Translates raw event responses into UI events and passes them on to another flow collector.
 * UiEventCollector is itself a collector of EventResponse values and wraps a collector of Event
 * values, so it sits between an upstream flow and its consumer. Each emit picks a branch by
 * response subtype, replaces null fields with the shared defaults (String.DEFAULT, Int.DEFAULT,
 * Long.DEFAULT, DEFAULT_DATE, or false), and forwards the result. The only state is the two
 * constructor fields; the mapper is used just for its Gson instance when a new comment carries
 * Open Graph data.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.ConnectionState
import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.app.model.quiz.OpenGraphData
import io.square1.saytvsdk.core.exception.SayException
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.core.extension.DEFAULT_DATE
import io.square1.saytvsdk.data.model.responses.EventResponse
import io.square1.saytvsdk.mapper.EventMapper
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each incoming [EventResponse] to its UI [Event], filling missing values with defaults,
 * and forwards it to [collector].
 */
internal class UiEventCollector(
    private val collector: FlowCollector<Event>,
    private val mapper: EventMapper,
) : FlowCollector<EventResponse> {
    /**
     * Suspends until the downstream collector's emit returns, so a slow consumer slows the
     * upstream flow too. Any exception thrown while mapping or by the downstream collector leaves
     * this method and reaches the flow that is calling it.
     */
    override suspend fun emit(value: EventResponse) {
        // Response subtypes with no matching branch become Event.Default instead of failing.
        // NoFirebase, NewQuiz, MarketingNotification and ShowOver map to events without a payload,
        // so none of their fields are passed on. A few values skip the null fallback and are
        // copied as they are, such as likedByMe, reportedByMe and the connection type. For
        // example, UserJoined with username null and episodeId 42 becomes
        // UserJoined(String.DEFAULT, 42). ConnectionStateChanged with a null state gets the name
        // of ConnectionState.DISCONNECTED.
        val uiEvent = when (value) {
            is EventResponse.NoFirebase -> Event.NoFirebase
            is EventResponse.UserJoined -> Event.UserJoined(
                value.username ?: String.DEFAULT,
                value.episodeId ?: Int.DEFAULT
            )
            is EventResponse.NewComment -> {
                // When the Open Graph payload is null, Gson returns null, and the safe calls in
                // the constructor below turn each link field into String.DEFAULT. A payload Gson
                // cannot parse throws, which ends this emit without forwarding an event.
                val openGraphData = mapper.gson.fromJson(
                    value.openGraphDataResponse,
                    OpenGraphData::class.java
                )

                // Each Open Graph field falls back on its own. A parsed object that has a url but
                // a null image gives that url together with image = String.DEFAULT. The comment's
                // own fields each default on their own as well, so a missing commentId becomes
                // Long.DEFAULT while the other values are kept.
                Event.NewComment(
                    commentId = value.commentId ?: Long.DEFAULT,
                    episodeId = value.episodeId ?: Int.DEFAULT,
                    likedByMe = value.likedByMe,
                    totalUpvotes = value.totalUpvotes ?: Int.DEFAULT,
                    reportedByMe = value.reportedByMe,
                    totalReports = value.totalReports ?: Int.DEFAULT,
                    message = value.message ?: String.DEFAULT,
                    createdAt = value.createdAt ?: DEFAULT_DATE,
                    userId = value.userId ?: Int.DEFAULT,
                    username = value.username ?: String.DEFAULT,
                    name = value.name ?: String.DEFAULT,
                    userAvatar = value.userAvatar ?: String.DEFAULT,
                    userColor = value.userColor ?: String.DEFAULT,
                    userRole = value.userRole ?: String.DEFAULT,
                    url = openGraphData?.url ?: String.DEFAULT,
                    openGraphDatatype = openGraphData?.type ?: String.DEFAULT,
                    image = openGraphData?.image ?: String.DEFAULT,
                    title = openGraphData?.title ?: String.DEFAULT,
                    description = openGraphData?.description ?: String.DEFAULT
                )
            }
            is EventResponse.NewQuiz -> Event.NewQuiz
            is EventResponse.CommentReported -> Event.CommentReported(value.commentId ?: Long.DEFAULT)
            is EventResponse.CommentHidden -> Event.CommentHidden(value.commentId ?: Long.DEFAULT)
            is EventResponse.ChatIsClosed -> Event.ChatIsClosed(value.episodeId ?: Int.DEFAULT)
            is EventResponse.ShowIsStarting -> Event.ShowIsStarting(value.episodeId ?: Int.DEFAULT)
            is EventResponse.CommentUpvoted -> Event.CommentUpvoted(
                value.commentId ?: Long.DEFAULT,
                value.episodeId ?: Int.DEFAULT,
                value.totalUpvotes ?: Int.DEFAULT,
                userId = value.userId ?: Int.DEFAULT
            )
            is EventResponse.YourCommentHidden -> Event.YourCommentHidden(
                value.userId ?: Int.DEFAULT,
                value.commentId ?: Long.DEFAULT,
                value.episodeId ?: Int.DEFAULT
            )
            is EventResponse.ShowIsEnding -> Event.ShowIsEnding(value.episodeId ?: Int.DEFAULT)
            is EventResponse.ShowEnded -> Event.ShowEnded(value.episodeId ?: Int.DEFAULT)
            is EventResponse.ActiveUsers -> Event.ActiveUsers(
                value.episodeId ?: Int.DEFAULT,
                value.activeUsers ?: Int.DEFAULT
            )
            is EventResponse.UserBanned -> Event.UserBanned(
                value.userId ?: Int.DEFAULT,
                value.bannedUntil ?: String.DEFAULT
            )
            is EventResponse.MarketingNotification -> Event.MarketingNotification
            is EventResponse.QuizAvailable -> Event.QuizAvailable(
                episodeId = value.episodeId ?: Int.DEFAULT,
                option1 = value.option1 ?: String.DEFAULT,
                option2 = value.option2 ?: String.DEFAULT,
                option3 = value.option3 ?: String.DEFAULT,
                option4 = value.option4 ?: String.DEFAULT,
                quizId = value.quizId ?: Int.DEFAULT,
                title = value.title ?: String.DEFAULT,
                userUsername = value.userUsername ?: String.DEFAULT,
                userId = value.userId ?: String.DEFAULT,
                voted = value.voted ?: false,
                startTime = value.startTime ?: DEFAULT_DATE,
                endTime = value.endTime ?: DEFAULT_DATE,
                option1Total = value.option1Total ?: Int.DEFAULT,
                option2Total = value.option2Total ?: Int.DEFAULT,
                option3Total = value.option3Total ?: Int.DEFAULT,
                option4Total = value.option4Total ?: Int.DEFAULT,
            )
            is EventResponse.QuizPartialResult -> Event.QuizPartialResult(
                episodeId = value.episodeId ?: Int.DEFAULT,
                option1 = value.option1 ?: String.DEFAULT,
                option2 = value.option2 ?: String.DEFAULT,
                option3 = value.option3 ?: String.DEFAULT,
                option4 = value.option4 ?: String.DEFAULT,
                quizId = value.quizId ?: Int.DEFAULT,
                title = value.title ?: String.DEFAULT,
                userUsername = value.userUsername ?: String.DEFAULT,
                userId = value.userId ?: String.DEFAULT,
                voted = value.voted ?: false,
                startTime = value.startTime ?: DEFAULT_DATE,
                endTime = value.endTime ?: DEFAULT_DATE,
                option1Total = value.option1Total ?: Int.DEFAULT,
                option2Total = value.option2Total ?: Int.DEFAULT,
                option3Total = value.option3Total ?: Int.DEFAULT,
                option4Total = value.option4Total ?: Int.DEFAULT,
            )
            is EventResponse.QuizFinalResult -> Event.QuizFinalResult(
                value.commentId ?: Long.DEFAULT,
                value.episodeId ?: Int.DEFAULT,
                value.quizId ?: Int.DEFAULT
            )
            is EventResponse.ShowOver -> Event.ShowOver
            is EventResponse.RoomClosed -> Event.RoomClosed( value.episodeId ?: Int.DEFAULT)
            is EventResponse.EarnedBadge -> Event.EarnedBadge(
                value.badgeTitle ?: String.DEFAULT,
                value.badgeDescription ?: String.DEFAULT,
                value.badgeImage ?: String.DEFAULT
            )
            is EventResponse.Error -> {
                // The cause is always wrapped in a new SayException.UnknownError, even when it is
                // already a SayException. When throwable is null, a fresh UnknownError() becomes
                // the cause, so the event never carries a null exception.
                Event.Error(
                    value.message ?: String.DEFAULT,
                    SayException.UnknownError(value.throwable ?: SayException.UnknownError())
                )
            }
            is EventResponse.ReactionReceived -> Event.ReactionReceived(
                value.type ?: String.DEFAULT,
                value.episodeId ?: String.DEFAULT,
                value.userId ?: String.DEFAULT,
                value.quickReactionId ?: String.DEFAULT
            )
            is EventResponse.ConnectionStateChanged -> Event.ConnectionStateChanged(
                value.type,
                value.connectionState ?: ConnectionState.DISCONNECTED.name,

                )
            else -> Event.Default
        }
        // Called exactly once for each response that mapped without an exception. The UI events
        // therefore reach the downstream collector in the same order as the responses arrived.
        collector.emit(uiEvent)
    }
}
