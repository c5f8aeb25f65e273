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
 * Maps each incoming [EventResponse] to its [Event], filling missing values with defaults,
 * and forwards the result to [collector]. Unknown responses become [Event.Default].
 */
class EventMappingCollector(
    private val collector: FlowCollector<Event>,
    private val mapper: EventMapper
) : FlowCollector<EventResponse> {

    /**
     * Each response yields exactly one event, and a missing field never stops the event from going
     * out: every nullable value is replaced by its type's DEFAULT, by DEFAULT_DATE for dates, or
     * by false for flags. Consumers therefore cannot tell a real zero or empty string from an
     * absent one. Responses matched by no branch become Event.Default rather than being dropped.
     */
    override suspend fun emit(value: EventResponse) {
        // Ids are not typed the same across events. Comments use Long, most episode ids use Int,
        // while ReactionReceived and the quiz userId are Strings, so each branch must keep the
        // DEFAULT of the right type.
        val event: Event = when (value) {
            is EventResponse.NoFirebase -> Event.NoFirebase
            is EventResponse.UserJoined -> Event.UserJoined(
                username = value.username ?: String.DEFAULT,
                episodeId = value.episodeId ?: Int.DEFAULT
            )
            is EventResponse.NewComment -> {
                // The open graph data arrives as raw JSON and is parsed here with the mapper's
                // Gson instance. A null payload skips parsing, and every open graph field then
                // falls back to String.DEFAULT. A malformed payload makes fromJson throw, which
                // ends this emit before anything reaches the collector.
                val openGraph = value.openGraphDataResponse?.let {
                    mapper.gson.fromJson(it, OpenGraphData::class.java)
                }
                // The argument after createdAt is left to its default value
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
                    openGraphDataUrl = openGraph?.url ?: String.DEFAULT,
                    openGraphDataType = openGraph?.type ?: String.DEFAULT,
                    openGraphDataImage = openGraph?.image ?: String.DEFAULT,
                    openGraphDataTitle = openGraph?.title ?: String.DEFAULT,
                    openGraphDataDescription = openGraph?.description ?: String.DEFAULT
                )
            }
            is EventResponse.NewQuiz -> Event.NewQuiz
            is EventResponse.CommentReported -> Event.CommentReported(value.commentId ?: Long.DEFAULT)
            is EventResponse.CommentHidden -> Event.CommentHidden(value.commentId ?: Long.DEFAULT)
            is EventResponse.ChatIsClosed -> Event.ChatIsClosed(value.episodeId ?: Int.DEFAULT)
            is EventResponse.ShowIsStarting -> Event.ShowIsStarting(value.episodeId ?: Int.DEFAULT)
            is EventResponse.CommentUpvoted -> Event.CommentUpvoted(
                commentId = value.commentId ?: Long.DEFAULT,
                episodeId = value.episodeId ?: Int.DEFAULT,
                totalUpvotes = value.totalUpvotes ?: Int.DEFAULT,
                userId = value.userId ?: Int.DEFAULT
            )
            is EventResponse.YourCommentHidden -> Event.YourCommentHidden(
                userId = value.userId ?: Int.DEFAULT,
                commentId = value.commentId ?: Long.DEFAULT,
                episodeId = value.episodeId ?: Int.DEFAULT
            )
            is EventResponse.ShowIsEnding -> Event.ShowIsEnding(value.episodeId ?: Int.DEFAULT)
            is EventResponse.ShowEnded -> Event.ShowEnded(value.episodeId ?: Int.DEFAULT)
            is EventResponse.ActiveUsers -> Event.ActiveUsers(
                episodeId = value.episodeId ?: Int.DEFAULT,
                activeUsers = value.activeUsers ?: Int.DEFAULT
            )
            is EventResponse.UserBanned -> Event.UserBanned(
                userId = value.userId ?: Int.DEFAULT,
                bannedUntil = value.bannedUntil ?: String.DEFAULT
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
                option4Total = value.option4Total ?: Int.DEFAULT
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
                option4Total = value.option4Total ?: Int.DEFAULT
            )
            is EventResponse.QuizFinalResult -> Event.QuizFinalResult(
                commentId = value.commentId ?: Long.DEFAULT,
                episodeId = value.episodeId ?: Int.DEFAULT,
                quizId = value.quizId ?: Int.DEFAULT
            )
            is EventResponse.ShowOver -> Event.ShowOver
            is EventResponse.RoomClosed -> Event.RoomClosed(value.episodeId ?: Int.DEFAULT)
            is EventResponse.EarnedBadge -> Event.EarnedBadge(
                badgeTitle = value.badgeTitle ?: String.DEFAULT,
                badgeDescription = value.badgeDescription ?: String.DEFAULT,
                badgeImage = value.badgeImage ?: String.DEFAULT
            )
            is EventResponse.Error -> {
                // When the response carries no throwable, a fresh SayException.UnknownError stands
                // in, so the wrapping below always has a cause to hold. Either way the emitted
                // error is an UnknownError wrapping that cause, so callers see one exception type
                // whatever failed.
                val throwable = value.throwable ?: SayException.UnknownError()
                Event.Error(
                    message = value.message ?: String.DEFAULT,
                    throwable = SayException.UnknownError(throwable)
                )
            }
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
        // Emission happens once, after mapping, so the downstream collector runs in this call's
        // coroutine and its suspension or failure propagates back to the upstream flow.
        collector.emit(event)
    }
}
