/*
 * Adapts a flow of raw event responses into app-level Event objects. Each value emitted upstream
 * is cast to EventResponse, matched by its subtype and rebuilt as the matching Event, with every
 * nullable field replaced by a DEFAULT value, and the result is then forwarded to the wrapped
 * collector. For a NewComment, the open graph payload is parsed with the mapper's Gson instance.
 * Subtypes with no branch become Event.Default. Each upstream emit suspends until the downstream
 * collector has handled the mapped event, so events reach it one at a time and in arrival order.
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
 * Although the class is generic in T, it is only usable for flows whose elements are EventResponse
 * instances, because emit casts every value to that type. The mapper is used here only for its
 * gson instance, and the collector receives exactly one Event per value emitted.
 */
class EventResponseCollector<T>(
    private val collector: FlowCollector<Event>,
    private val mapper: EventMapper
) : FlowCollector<T> {

    /**
     * Builds the Event through a single when expression and passes that value to collector.emit
     * inside also, so the order is always map first and forward second. An exception thrown while
     * mapping, such as a JSON parse failure, leaves emit before anything is forwarded.
     */
    override suspend fun emit(value: T) {
        // This cast smart-casts value to EventResponse for the rest of the method, which lets the
        // is-checks below read subtype fields. Emitting anything that is not an EventResponse
        // throws ClassCastException here, before anything is forwarded.
        value as EventResponse
        // The when is used as an expression, so each branch's last expression becomes the mapped
        // event. The else branch keeps the expression total, turning any unmatched subtype into
        // Event.Default rather than dropping the value.
        when (value) {
            is EventResponse.NoFirebase -> {
                // This subtype carries no payload, so it maps directly to the Event.NoFirebase
                // object.
                Event.NoFirebase
            }
            is EventResponse.UserJoined -> {
                // Missing fields fall back to defaults instead of failing. For example, a response
                // with a null username and episodeId 7 becomes UserJoined(String.DEFAULT, 7).
                Event.UserJoined(value.username ?: String.DEFAULT, value.episodeId ?: Int.DEFAULT)
            }
            is EventResponse.NewComment -> {
                // The parsed object can be null, for example when the payload is absent. That is
                // why every open graph field below is read through ?. and ?: with String.DEFAULT
                // as the fallback. A parse exception from Gson is not caught here and propagates
                // out of emit.
                val imageOpenGraph = mapper.gson.fromJson(
                    value.openGraphDataResponse,
                    OpenGraphData::class.java
                )
                // Most fields take a DEFAULT fallback, and createdAt falls back to DEFAULT_DATE.
                // likedByMe and reportedByMe are passed through as they are. The url,
                // openGraphDatatype, image, title and description values come from the parsed open
                // graph object rather than from the response itself, so a comment without open
                // graph data gets String.DEFAULT in all five.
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
                    name = value.name ?: String.DEFAULT,
                    username = value.username ?: String.DEFAULT,
                    userAvatar = value.userAvatar ?: String.DEFAULT,
                    userColor = value.userColor ?: String.DEFAULT,
                    userRole = value.userRole ?: String.DEFAULT,
                    url = imageOpenGraph?.url ?: String.DEFAULT,
                    openGraphDatatype = imageOpenGraph?.type ?: String.DEFAULT,
                    image = imageOpenGraph?.image ?: String.DEFAULT,
                    title = imageOpenGraph?.title ?: String.DEFAULT,
                    description = imageOpenGraph?.description ?: String.DEFAULT
                )
            }
            is EventResponse.NewQuiz -> Event.NewQuiz
            is EventResponse.CommentReported -> Event.CommentReported(value.commentId ?: Long.DEFAULT)
            is EventResponse.CommentHidden -> Event.CommentHidden(value.commentId ?: Long.DEFAULT)
            is EventResponse.ChatIsClosed -> Event.ChatIsClosed(value.episodeId ?: Int.DEFAULT)
            is EventResponse.ShowIsStarting -> Event.ShowIsStarting(value.episodeId ?: Int.DEFAULT)
            is EventResponse.CommentUpvoted -> Event.CommentUpvoted(value.commentId ?: Long.DEFAULT, value.episodeId ?: Int.DEFAULT,value.totalUpvotes ?: Int.DEFAULT, userId = value.userId ?: Int.DEFAULT)
            is EventResponse.YourCommentHidden -> Event.YourCommentHidden(value.userId ?: Int.DEFAULT, value.commentId ?: Long.DEFAULT, value.episodeId ?: Int.DEFAULT)
            is EventResponse.ShowIsEnding -> Event.ShowIsEnding(value.episodeId ?: Int.DEFAULT)
            is EventResponse.ShowEnded -> Event.ShowEnded(value.episodeId ?: Int.DEFAULT)
            is EventResponse.ActiveUsers -> Event.ActiveUsers(value.episodeId ?: Int.DEFAULT, value.activeUsers ?: Int.DEFAULT)
            is EventResponse.UserBanned -> Event.UserBanned(value.userId ?: Int.DEFAULT, value.bannedUntil ?: String.DEFAULT)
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
                commentId = value.commentId ?: Long.DEFAULT,
                episodeId = value.episodeId ?: Int.DEFAULT,
                quizId = value.quizId ?: Int.DEFAULT
            )
            is EventResponse.ShowOver -> Event.ShowOver
            is EventResponse.RoomClosed -> Event.RoomClosed(value.episodeId ?: Int.DEFAULT)
            is EventResponse.EarnedBadge -> Event.EarnedBadge(value.badgeTitle ?: String.DEFAULT, value.badgeDescription ?: String.DEFAULT, value.badgeImage ?: String.DEFAULT)
            is EventResponse.Error -> Event.Error(
                value.message ?: String.DEFAULT,
                SayException.UnknownError(value.throwable ?: SayException.UnknownError())
            )
            is EventResponse.ReactionReceived -> Event.ReactionReceived(
                type = value.type ?: String.DEFAULT,
                episodeId = value.episodeId ?: String.DEFAULT,
                userID = value.userId ?: String.DEFAULT,
                quickReactionId = value.quickReactionId ?: String.DEFAULT
            )
            is EventResponse.ConnectionStateChanged -> Event.ConnectionStateChanged(
                type = value.type,
                connectionState = value.connectionState ?: ConnectionState.DISCONNECTED.name
            )
            else -> Event.Default
        }.also {
            // every mapped event is passed on to the collector as a general Event
            collector.emit(it)
        }
    }
}
