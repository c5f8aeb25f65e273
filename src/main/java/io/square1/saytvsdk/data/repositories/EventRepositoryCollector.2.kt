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
 * Adapter that sits between the raw event stream and a downstream collector. It receives each
 * EventResponse, turns it into the matching Event, and forwards the result. Only the Gson instance
 * held by mapper is used here.
 */
internal class EventRepositoryCollector constructor(
    private val collector: FlowCollector<Event.EarnedBadge>,
    private val mapper: EventMapper
) : FlowCollector<EventResponse> {

    /**
     * Runs once per upstream item. Any exception thrown while mapping, such as a JSON parse
     * failure, propagates out of emit to the upstream flow. In that case nothing is sent
     * downstream.
     */
    override suspend fun emit(value: EventResponse) {
        // Every nullable response field is replaced with its DEFAULT value, DEFAULT_DATE, false or
        // the DISCONNECTED state name. As a result, a missing field cannot be told apart from one
        // that really holds the default. For example, a comment arriving without commentId gets
        // Long.DEFAULT as its id. Response subtypes not listed below fall through to Event.Default
        // rather than failing. For Error, the throwable, when present, is wrapped as the cause of
        // a new UnknownError. When absent, a bare UnknownError is used as the cause, so the
        // exception field is never null. QuizAvailable and QuizPartialResult apply identical field
        // rules. In those two events, and in ReactionReceived, userId defaults to a String, unlike
        // the Int used by the other events.
        val event = when (value) {
            is EventResponse.NoFirebase ->
                Event.NoFirebase
            is EventResponse.UserJoined ->
                Event.UserJoined(
                    username = value.username ?: String.DEFAULT,
                    episodeId = value.episodeId ?: Int.DEFAULT
                )
            is EventResponse.NewComment -> {
                // The open-graph payload stays as nested JSON inside the comment and is decoded
                // here with the mapper's Gson into OpenGraphData. Gson returns null for null
                // input, which is why every openGraph access below goes through ?. instead of
                // assuming a value. Malformed JSON makes Gson throw, and the whole comment event
                // is dropped by that exception.
                val openGraph =
                    mapper.gson.fromJson(value.openGraphDataResponse, OpenGraphData::class.java)
                // The open-graph object is flattened into five separate fields. Each one falls
                // back to String.DEFAULT on its own, so a payload with only a url still yields an
                // empty type, image, title and description. likedByMe and reportedByMe are passed
                // through unchanged, with no default applied.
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
                    openGraphUrl = openGraph?.url ?: String.DEFAULT,
                    openGraphType = openGraph?.type ?: String.DEFAULT,
                    openGraphImage = openGraph?.image ?: String.DEFAULT,
                    openGraphTitle = openGraph?.title ?: String.DEFAULT,
                    openGraphDescription = openGraph?.description ?: String.DEFAULT,
                )
            }
            is EventResponse.NewQuiz ->
                Event.NewQuiz
            is EventResponse.CommentReported ->
                Event.CommentReported(commentId = value.commentId ?: Long.DEFAULT)
            is EventResponse.CommentHidden ->
                Event.CommentHidden(commentId = value.commentId ?: Long.DEFAULT)
            is EventResponse.ChatIsClosed ->
                Event.ChatIsClosed(episodeId = value.episodeId ?: Int.DEFAULT)
            is EventResponse.ShowIsStarting ->
                Event.ShowIsStarting(episodeId = value.episodeId ?: Int.DEFAULT)
            is EventResponse.CommentUpvoted ->
                Event.CommentUpvoted(
                    commentId = value.commentId ?: Long.DEFAULT,
                    episodeId = value.episodeId ?: Int.DEFAULT,
                    totalUpvotes = value.totalUpvotes ?: Int.DEFAULT,
                    userId = value.userId ?: Int.DEFAULT
                )
            is EventResponse.YourCommentHidden ->
                Event.YourCommentHidden(
                    userId = value.userId ?: Int.DEFAULT,
                    commentId = value.commentId ?: Long.DEFAULT,
                    episodeId = value.episodeId ?: Int.DEFAULT
                )
            is EventResponse.ShowIsEnding ->
                Event.ShowIsEnding(episodeId = value.episodeId ?: Int.DEFAULT)
            is EventResponse.ShowEnded ->
                Event.ShowEnded(episodeId = value.episodeId ?: Int.DEFAULT)
            is EventResponse.ActiveUsers ->
                Event.ActiveUsers(
                    episodeId = value.episodeId ?: Int.DEFAULT,
                    activeUsers = value.activeUsers ?: Int.DEFAULT
                )
            is EventResponse.UserBanned ->
                Event.UserBanned(
                    userId = value.userId ?: Int.DEFAULT,
                    bannedUntil = value.bannedUntil ?: String.DEFAULT
                )
            is EventResponse.MarketingNotification ->
                Event.MarketingNotification
            is EventResponse.QuizAvailable ->
                Event.QuizAvailable(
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
                    option4Total = value.option4Total ?: Int.DEFAULT
                )
            is EventResponse.QuizPartialResult ->
                Event.QuizPartialResult(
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
                    option4Total = value.option4Total ?: Int.DEFAULT
                )
            is EventResponse.QuizFinalResult ->
                Event.QuizFinalResult(
                    commentId = value.commentId ?: Long.DEFAULT,
                    episodeId = value.episodeId ?: Int.DEFAULT,
                    quizId = value.quizId ?: Int.DEFAULT
                )
            is EventResponse.ShowOver ->
                Event.ShowOver
            is EventResponse.RoomClosed ->
                Event.RoomClosed(episodeId = value.episodeId ?: Int.DEFAULT)
            is EventResponse.EarnedBadge ->
                Event.EarnedBadge(
                    badgeTitle = value.badgeTitle ?: String.DEFAULT,
                    badgeDescription = value.badgeDescription ?: String.DEFAULT,
                    badgeImage = value.badgeImage ?: String.DEFAULT
                )
            is EventResponse.Error ->
                Event.Error(
                    message = value.message ?: String.DEFAULT,
                    exception = SayException.UnknownError(
                        value.throwable ?: SayException.UnknownError()
                    )
                )
            is EventResponse.ReactionReceived ->
                Event.ReactionReceived(
                    type = value.type ?: String.DEFAULT,
                    episodeId = value.episodeId ?: String.DEFAULT,
                    userId = value.userId ?: String.DEFAULT,
                    quickReactionId = value.quickReactionId ?: String.DEFAULT
                )
            is EventResponse.ConnectionStateChanged ->
                Event.ConnectionStateChanged(
                    type = value.type,
                    connectionState = value.connectionState ?: ConnectionState.DISCONNECTED.name,
                )
            else ->
                Event.Default
        }

        // The downstream flow carries badge events only, so the mapped event is cast to that type
        collector.emit(event as Event.EarnedBadge)
    }
}
