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
 * Maps each [EventResponse] to its [Event], filling missing values with defaults, and emits it downstream.
 */
class EventMappingCollector<T>(
    private val collector: FlowCollector<Event>,
    private val mapper: EventMapper
) : FlowCollector<EventResponse> {
    /**
     * Each response maps to exactly one Event, and every nullable field falls back to its type's
     * DEFAULT (or DEFAULT_DATE, false, or DISCONNECTED) so downstream never sees null. A fallback
     * value cannot be told apart from one the server really sent, so a zero id or empty string may
     * mean the field was missing.
     */
    override suspend fun emit(value: EventResponse) {
        // The mapping is done before emitting, so an exception thrown while mapping (for example,
        // Gson failing on malformed open-graph JSON in NewComment) reaches the caller of emit and
        // no Event is emitted for that response. Response types with no branch fall to else and
        // become Event.Default rather than failing. ConnectionStateChanged passes type through
        // without a fallback, and a missing connectionState becomes the name of
        // ConnectionState.DISCONNECTED. The user id in QuizAvailable, QuizPartialResult and
        // ReactionReceived defaults to String.DEFAULT, while the other user ids here default to
        // Int.DEFAULT, so the fallback must match each field's type. Error wraps the throwable in
        // SayException.UnknownError, and when the throwable is missing the wrapped cause is itself
        // a fresh UnknownError. NewComment parses the open-graph JSON with the mapper's Gson and
        // reads each graph field through a safe call, so a null parse result gives empty graph
        // fields rather than a crash.
        collector.emit(
            when (value) {
                is EventResponse.NoFirebase -> Event.NoFirebase

                is EventResponse.UserJoined -> Event.UserJoined(
                    value.username ?: String.DEFAULT,
                    value.episodeId ?: Int.DEFAULT
                )

                is EventResponse.NewComment -> mapper.gson.fromJson(
                    value.openGraphDataResponse,
                    OpenGraphData::class.java
                ).let { graphData ->
                    Event.NewComment(
                        value.commentId ?: Long.DEFAULT,
                        value.episodeId ?: Int.DEFAULT,
                        value.likedByMe,
                        value.totalUpvotes ?: Int.DEFAULT,
                        value.reportedByMe,
                        value.totalReports ?: Int.DEFAULT,
                        value.message ?: String.DEFAULT,
                        value.createdAt ?: DEFAULT_DATE,
                        userId = value.userId ?: Int.DEFAULT,
                        username = value.username ?: String.DEFAULT,
                        name = value.name ?: String.DEFAULT,
                        userAvatar = value.userAvatar ?: String.DEFAULT,
                        userColor = value.userColor ?: String.DEFAULT,
                        userRole = value.userRole ?: String.DEFAULT,
                        graphUrl = graphData?.url ?: String.DEFAULT,
                        graphType = graphData?.type ?: String.DEFAULT,
                        graphImage = graphData?.image ?: String.DEFAULT,
                        graphTitle = graphData?.title ?: String.DEFAULT,
                        graphDescription = graphData?.description ?: String.DEFAULT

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
                    value.episodeId ?: Int.DEFAULT,
                    value.option1 ?: String.DEFAULT,
                    value.option2 ?: String.DEFAULT,
                    value.option3 ?: String.DEFAULT,
                    value.option4 ?: String.DEFAULT,
                    value.quizId ?: Int.DEFAULT,
                    value.title ?: String.DEFAULT,
                    value.userUsername ?: String.DEFAULT,
                    value.userId ?: String.DEFAULT,
                    value.voted ?: false,
                    value.startTime ?: DEFAULT_DATE,
                    value.endTime ?: DEFAULT_DATE,
                    value.option1Total ?: Int.DEFAULT,
                    value.option2Total ?: Int.DEFAULT,
                    value.option3Total ?: Int.DEFAULT,
                    value.option4Total ?: Int.DEFAULT
                )

                is EventResponse.QuizPartialResult -> Event.QuizPartialResult(
                    value.episodeId ?: Int.DEFAULT,
                    value.option1 ?: String.DEFAULT,
                    value.option2 ?: String.DEFAULT,
                    value.option3 ?: String.DEFAULT,
                    value.option4 ?: String.DEFAULT,
                    value.quizId ?: Int.DEFAULT,
                    value.title ?: String.DEFAULT,
                    value.userUsername ?: String.DEFAULT,
                    value.userId ?: String.DEFAULT,
                    value.voted ?: false,
                    value.startTime ?: DEFAULT_DATE,
                    value.endTime ?: DEFAULT_DATE,
                    value.option1Total ?: Int.DEFAULT,
                    value.option2Total ?: Int.DEFAULT,
                    value.option3Total ?: Int.DEFAULT,
                    value.option4Total ?: Int.DEFAULT
                )

                is EventResponse.QuizFinalResult -> Event.QuizFinalResult(
                    value.commentId ?: Long.DEFAULT,
                    value.episodeId ?: Int.DEFAULT,
                    value.quizId ?: Int.DEFAULT
                )

                is EventResponse.ShowOver -> Event.ShowOver

                is EventResponse.RoomClosed -> Event.RoomClosed(value.episodeId ?: Int.DEFAULT)

                is EventResponse.EarnedBadge -> Event.EarnedBadge(
                    value.badgeTitle ?: String.DEFAULT,
                    value.badgeDescription ?: String.DEFAULT,
                    value.badgeImage ?: String.DEFAULT
                )

                is EventResponse.Error -> Event.Error(
                    value.message ?: String.DEFAULT,
                    SayException.UnknownError(
                        value.throwable ?: SayException.UnknownError()
                    )
                )

                is EventResponse.ReactionReceived -> Event.ReactionReceived(
                    type = value.type ?: String.DEFAULT,
                    episodeId = value.episodeId ?: String.DEFAULT,
                    userId = value.userId ?: String.DEFAULT,
                    quickReactionId = value.quickReactionId ?: String.DEFAULT,
                )

                is EventResponse.ConnectionStateChanged -> Event.ConnectionStateChanged(
                    type = value.type,
                    connectionState = value.connectionState ?: ConnectionState.DISCONNECTED.name,
                )

                else -> Event.Default
            }
        )
    }
}
