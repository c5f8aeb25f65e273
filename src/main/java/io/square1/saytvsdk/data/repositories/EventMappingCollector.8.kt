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
 * Maps each [EventResponse] to its UI [Event], filling missing values with defaults,
 * and forwards it to [collector].
 */
private class EventMappingCollector<T>(
    private val collector: FlowCollector<T>,
    private val mapper: EventMapper
) : FlowCollector<EventResponse> {
    /**
     * The cast to T is unchecked because of type erasure, so it never fails here. If T is not a
     * supertype of Event, the ClassCastException surfaces later, in code downstream of collector
     * that reads the value as T.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: EventResponse) {
        // The else branch turns any EventResponse subtype not listed here into Event.Default. A
        // new subtype therefore compiles without change but reaches collectors as Default until it
        // gets its own branch. A null message or throwable on Error also becomes a default, and a
        // missing throwable is wrapped as a fresh UnknownError. A missing connection state is
        // reported as the name of DISCONNECTED.
        val result = when (value) {
            is EventResponse.NoFirebase -> {
                Event.NoFirebase
            }
            is EventResponse.UserJoined -> {
                Event.UserJoined(
                    username = value.username ?: String.DEFAULT,
                    activeUsers = value.episodeId ?: Int.DEFAULT
                )
            }
            is EventResponse.NewComment -> {
                // Gson returns null for a null or empty JSON string, so the open graph fields
                // below fall back to defaults. Malformed JSON throws instead, which escapes emit
                // and ends the collecting flow.
                val openGraph: OpenGraphData? = mapper.gson
                    .fromJson(value.openGraphDataResponse, OpenGraphData::class.java)
                // likedByMe and reportedByMe are passed through without a default, unlike every
                // other field in this event.
                Event.NewComment(
                    id = value.commentId ?: Long.DEFAULT,
                    episodeId = value.episodeId ?: Int.DEFAULT,
                    likedByMe = value.likedByMe,
                    likes = value.totalUpvotes ?: Int.DEFAULT,
                    reportedByMe = value.reportedByMe,
                    totalReports = value.totalReports ?: Int.DEFAULT,
                    message = value.message ?: String.DEFAULT,
                    date = value.createdAt ?: DEFAULT_DATE,
                    userId = value.userId ?: Int.DEFAULT,
                    username = value.username ?: String.DEFAULT,
                    name = value.name ?: String.DEFAULT,
                    getthumb = value.userAvatar ?: String.DEFAULT,
                    userColor = value.userColor ?: String.DEFAULT,
                    role = value.userRole ?: String.DEFAULT,
                    //openGraphData
                    url = openGraph?.url ?: String.DEFAULT,
                    openGrapType = openGraph?.type ?: String.DEFAULT,
                    image = openGraph?.image ?: String.DEFAULT,
                    title = openGraph?.title ?: String.DEFAULT,
                    description = openGraph?.description ?: String.DEFAULT,
                )
            }
            is EventResponse.NewQuiz -> Event.NewQuiz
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
                    likes = value.totalUpvotes ?: Int.DEFAULT,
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

            is EventResponse.MarketingNotification -> Event.MarketingNotification

            is EventResponse.QuizAvailable -> {
                // QuizAvailable and QuizPartialResult take the same field list. Keep the two
                // branches in step when a quiz field is added. userId is a String in both, while
                // most other events here use an Int.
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
                    isVoted = value.voted ?: false,
                    startTime = value.startTime ?: DEFAULT_DATE,
                    endTime = value.endTime ?: DEFAULT_DATE,
                    option1Total = value.option1Total ?: Int.DEFAULT,
                    option2Total = value.option2Total ?: Int.DEFAULT,
                    option3Total = value.option3Total ?: Int.DEFAULT,
                    option4Total = value.option4Total ?: Int.DEFAULT,
                )
            }

            is EventResponse.QuizPartialResult -> {
                // Same mapping as QuizAvailable, only the target event type differs.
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
                    isVoted = value.voted ?: false,
                    startTime = value.startTime ?: DEFAULT_DATE,
                    endTime = value.endTime ?: DEFAULT_DATE,
                    option1Total = value.option1Total ?: Int.DEFAULT,
                    option2Total = value.option2Total ?: Int.DEFAULT,
                    option3Total = value.option3Total ?: Int.DEFAULT,
                    option4Total = value.option4Total ?: Int.DEFAULT,
                )
            }

            is EventResponse.QuizFinalResult -> {
                // The final quiz result refers to a comment, so its commentId is a Long like the
                // other comment ids here.
                Event.QuizFinalResult(
                    commentId = value.commentId ?: Long.DEFAULT,
                    episodeId = value.episodeId ?: Int.DEFAULT,
                    quizId = value.quizId ?: Int.DEFAULT,
                )
            }

            is EventResponse.EarnedBadge -> {
                // The response uses badge-prefixed names, and they map onto the shorter event
                // names here.
                Event.EarnedBadge(
                    title = value.badgeTitle ?: String.DEFAULT,
                    description = value.badgeDescription ?: String.DEFAULT,
                    image = value.badgeImage ?: String.DEFAULT
                )
            }

            is EventResponse.ShowOver -> Event.ShowOver
            is EventResponse.RoomClosed -> Event.RoomClosed(episodeId = value.episodeId ?: Int.DEFAULT)
            is EventResponse.Error -> Event.Error(
                message = value.message ?: String.DEFAULT,
                error = SayException.UnknownError(
                    value.throwable ?: SayException.UnknownError()
                )
            )

            is EventResponse.ReactionReceived -> Event.ReactionReceived(
                type = value.type ?: String.DEFAULT,
                episodeId = value.episodeId ?: String.DEFAULT,
                userId = value.userId ?: String.DEFAULT,
                quickReactionId = value.quickReactionId ?: String.DEFAULT
            )

            is EventResponse.ConnectionStateChanged -> Event.ConnectionStateChanged(
                type = value.type,
                connectionState = value.connectionState ?: ConnectionState.DISCONNECTED.name
            )

            else -> Event.Default
        }
        // emit suspends until the downstream collector has handled the event, so events are
        // forwarded one at a time and in arrival order. Exceptions thrown downstream propagate
        // back through this call.
        collector.emit(result as T)
    }
}
