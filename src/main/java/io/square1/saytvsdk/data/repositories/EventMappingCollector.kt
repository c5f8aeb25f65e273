/*
 * Converts raw event responses from a Kotlin Flow into the app-facing Event model and hands each
 * result to a wrapped downstream collector. It sits between an upstream flow and that collector.
 * Each value passed to emit is mapped once and then forwarded, so the downstream sees one Event
 * per upstream value, in the same order. Null response fields are replaced with the DEFAULT
 * constants or a fixed fallback, so the produced events do not carry those nulls. The EventMapper
 * is used here only for its Gson instance, which parses the link-preview payload of new comments.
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
 * The class is generic in T so it can be plugged into a flow of any element type. At runtime,
 * though, each element must still be an EventResponse, because emit casts every value to it.
 */
class EventMappingCollector<T>(
    private val collector: FlowCollector<Event>,
    private val mapper: EventMapper
): FlowCollector<T> {
    /**
     * Suspends until the downstream collector has taken the mapped event, so a slow consumer also
     * slows the upstream producer. A value that is not an EventResponse makes the cast throw
     * ClassCastException before anything is emitted.
     */
    override suspend fun emit(value: T) {
        // The when is an expression whose value feeds the trailing also, so every branch must
        // yield an Event. Subtypes with no branch fall into else and become Event.Default rather
        // than being dropped. In the Error branch, a null throwable is replaced by a fresh
        // UnknownError, which is then wrapped again, so the event always carries a cause. A
        // ConnectionStateChanged with no state reports the name of ConnectionState.DISCONNECTED.
        when(val response = value as EventResponse) {
            is EventResponse.NoFirebase -> Event.NoFirebase
            is EventResponse.UserJoined -> Event.UserJoined(
                response.username ?: String.DEFAULT,
                response.episodeId ?: Int.DEFAULT
            )
            is EventResponse.NewComment -> {
                // Gson can return null here, for example when the payload is null. That is why
                // every field taken from data below uses a safe call and falls back to
                // String.DEFAULT. With a null payload, url, type, image, title and description all
                // come out as String.DEFAULT.
                val data = mapper.gson.fromJson(response.openGraphDataResponse, OpenGraphData::class.java)
                // The counts, flags, message and timestamp are passed by position, and the user
                // and preview fields are passed by name, so the skipped ninth parameter keeps its
                // default. likedByMe and reportedByMe are passed through as they are, with no
                // fallback, unlike the other fields.
                Event.NewComment(
                    response.commentId ?: Long.DEFAULT,
                    response.episodeId ?: Int.DEFAULT,
                    response.likedByMe,
                    response.totalUpvotes ?: Int.DEFAULT,
                    response.reportedByMe,
                    response.totalReports ?: Int.DEFAULT,
                    response.message ?: String.DEFAULT,
                    response.createdAt ?: DEFAULT_DATE,
                    // the ninth argument keeps its default value
                    userId = response.userId ?: Int.DEFAULT,
                    username = response.username ?: String.DEFAULT,
                    name = response.name ?: String.DEFAULT,
                    userAvatar = response.userAvatar ?: String.DEFAULT,
                    userColor = response.userColor ?: String.DEFAULT,
                    userRole = response.userRole ?: String.DEFAULT,
                    url = data?.url ?: String.DEFAULT,
                    openGraphDatatype = data?.type ?: String.DEFAULT,
                    image = data?.image ?: String.DEFAULT,
                    title = data?.title ?: String.DEFAULT,
                    description = data?.description ?: String.DEFAULT
                )
            }
            is EventResponse.NewQuiz -> Event.NewQuiz
            is EventResponse.CommentReported -> Event.CommentReported(response.commentId ?: Long.DEFAULT)
            is EventResponse.CommentHidden -> Event.CommentHidden(response.commentId ?: Long.DEFAULT)
            is EventResponse.ChatIsClosed -> Event.ChatIsClosed(response.episodeId ?: Int.DEFAULT)
            is EventResponse.ShowIsStarting -> Event.ShowIsStarting(response.episodeId ?: Int.DEFAULT)
            is EventResponse.CommentUpvoted -> Event.CommentUpvoted(
                response.commentId ?: Long.DEFAULT,
                response.episodeId ?: Int.DEFAULT,
                response.totalUpvotes ?: Int.DEFAULT,
                // the fourth argument keeps its default value
                userId = response.userId ?: Int.DEFAULT
            )
            is EventResponse.YourCommentHidden -> Event.YourCommentHidden(
                response.userId ?: Int.DEFAULT,
                response.commentId ?: Long.DEFAULT,
                response.episodeId ?: Int.DEFAULT
            )
            is EventResponse.ShowIsEnding -> Event.ShowIsEnding(response.episodeId ?: Int.DEFAULT)
            is EventResponse.ShowEnded -> Event.ShowEnded(response.episodeId ?: Int.DEFAULT)
            is EventResponse.ActiveUsers -> Event.ActiveUsers(
                response.episodeId ?: Int.DEFAULT,
                response.activeUsers ?: Int.DEFAULT
            )
            is EventResponse.UserBanned -> Event.UserBanned(
                response.userId ?: Int.DEFAULT,
                response.bannedUntil ?: String.DEFAULT
            )
            is EventResponse.MarketingNotification -> Event.MarketingNotification
            is EventResponse.QuizAvailable -> Event.QuizAvailable(
                response.episodeId ?: Int.DEFAULT,
                response.option1 ?: String.DEFAULT,
                response.option2 ?: String.DEFAULT,
                response.option3 ?: String.DEFAULT,
                response.option4 ?: String.DEFAULT,
                response.quizId ?: Int.DEFAULT,
                response.title ?: String.DEFAULT,
                response.userUsername ?: String.DEFAULT,
                response.userId ?: String.DEFAULT,
                response.voted ?: false,
                response.startTime ?: DEFAULT_DATE,
                response.endTime ?: DEFAULT_DATE,
                response.option1Total ?: Int.DEFAULT,
                response.option2Total ?: Int.DEFAULT,
                response.option3Total ?: Int.DEFAULT,
                response.option4Total ?: Int.DEFAULT
            )
            is EventResponse.QuizPartialResult -> Event.QuizPartialResult(
                response.episodeId ?: Int.DEFAULT,
                response.option1 ?: String.DEFAULT,
                response.option2 ?: String.DEFAULT,
                response.option3 ?: String.DEFAULT,
                response.option4 ?: String.DEFAULT,
                response.quizId ?: Int.DEFAULT,
                response.title ?: String.DEFAULT,
                response.userUsername ?: String.DEFAULT,
                response.userId ?: String.DEFAULT,
                response.voted ?: false,
                response.startTime ?: DEFAULT_DATE,
                response.endTime ?: DEFAULT_DATE,
                response.option1Total ?: Int.DEFAULT,
                response.option2Total ?: Int.DEFAULT,
                response.option3Total ?: Int.DEFAULT,
                response.option4Total ?: Int.DEFAULT
            )
            is EventResponse.QuizFinalResult -> Event.QuizFinalResult(
                response.commentId ?: Long.DEFAULT,
                response.episodeId ?: Int.DEFAULT,
                response.quizId ?: Int.DEFAULT
            )
            is EventResponse.ShowOver -> Event.ShowOver
            is EventResponse.RoomClosed -> Event.RoomClosed(response.episodeId ?: Int.DEFAULT)
            is EventResponse.EarnedBadge -> Event.EarnedBadge(
                response.badgeTitle ?: String.DEFAULT,
                response.badgeDescription ?: String.DEFAULT,
                response.badgeImage ?: String.DEFAULT
            )
            is EventResponse.Error -> Event.Error(
                response.message ?: String.DEFAULT,
                SayException.UnknownError(response.throwable ?: SayException.UnknownError())
            )
            is EventResponse.ReactionReceived -> Event.ReactionReceived(
                response.type ?: String.DEFAULT,
                response.episodeId ?: String.DEFAULT,
                response.userId ?: String.DEFAULT,
                response.quickReactionId ?: String.DEFAULT
            )
            is EventResponse.ConnectionStateChanged -> Event.ConnectionStateChanged(
                response.type,
                response.connectionState ?: ConnectionState.DISCONNECTED.name
            )
            else -> Event.Default
        }.also { collector.emit(it) }
    }
}
