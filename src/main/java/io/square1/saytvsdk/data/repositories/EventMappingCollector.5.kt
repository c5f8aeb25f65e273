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
 * Maps each incoming [EventResponse] to its UI [Event] and forwards it to [collector].
 */
internal class EventMappingCollector(
    private val collector: FlowCollector<Event>,
    private val mapper: EventMapper
) : FlowCollector<EventResponse> {
    /**
     * Each response yields exactly one emitted Event; unmatched response types are not dropped but
     * become Event.Default.
     */
    override suspend fun emit(value: EventResponse) {
        val event = when (value) {
            // Object responses such as NoFirebase, MarketingNotification, NewQuiz and ShowOver
            // carry no data and map to the matching Event singleton.
            EventResponse.NoFirebase -> {
                Event.NoFirebase
            }
            is EventResponse.NewComment -> {
                // Gson's fromJson returns null for null or empty input, so openGraphData can be
                // null here; every og field below then falls back to String.DEFAULT.
                val openGraphData = mapper.gson.fromJson(value.openGraphDataResponse,
                    OpenGraphData::class.java)
                // Null fields are replaced with shared defaults instead of being rejected, so a
                // partially filled payload still produces an event; callers cannot tell a real
                // zero or empty value from a missing one.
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
                    ogUrl = openGraphData?.url ?: String.DEFAULT,
                    ogType = openGraphData?.type ?: String.DEFAULT,
                    ogImage = openGraphData?.image ?: String.DEFAULT,
                    ogTitle = openGraphData?.title ?: String.DEFAULT,
                    ogDescription = openGraphData?.description ?: String.DEFAULT
                )
            }
            is EventResponse.CommentReported -> {
                Event.CommentReported(
                    commentId = value.commentId ?: Long.DEFAULT
                )
            }
            is EventResponse.CommentHidden -> {
                Event.CommentHidden(
                    commentId = value.commentId ?: Long.DEFAULT
                )
            }
            is EventResponse.ChatIsClosed -> {
                Event.ChatIsClosed(
                    episodeId = value.episodeId ?: Int.DEFAULT
                )
            }
            is EventResponse.ShowIsStarting -> {
                Event.ShowIsStarting(
                    episodeId = value.episodeId ?: Int.DEFAULT
                )
            }
            is EventResponse.CommentUpvoted -> {
                Event.CommentUpvoted(
                    commentId = value.commentId ?: Long.DEFAULT,
                    episodeId = value.episodeId ?: Int.DEFAULT,
                    totalUpvotes = value.totalUpvotes ?: Int.DEFAULT,
                    userId = value.userId ?: Int.DEFAULT
                )
            }
            is EventResponse.YourCommentHidden -> {
                Event.YourCommentHidden(
                    userId = value.userId ?: Int.DEFAULT,
                    commentId = value.commentId ?: Long.DEFAULT,
                    episodeId = value.episodeId ?: Int.DEFAULT
                )
            }
            is EventResponse.ShowIsEnding -> {
                Event.ShowIsEnding(
                    episodeId = value.episodeId ?: Int.DEFAULT
                )
            }
            is EventResponse.ShowEnded -> {
                Event.ShowEnded(
                    episodeId = value.episodeId ?: Int.DEFAULT
                )
            }
            is EventResponse.ActiveUsers -> {
                Event.ActiveUsers(
                    episodeId = value.episodeId ?: Int.DEFAULT,
                    activeUsers = value.activeUsers ?: Int.DEFAULT
                )
            }
            is EventResponse.UserBanned -> {
                // bannedUntil stays a raw string; no date parsing happens at this layer.
                Event.UserBanned(
                    userId = value.userId ?: Int.DEFAULT,
                    bannedUntil = value.bannedUntil ?: String.DEFAULT
                )
            }
            EventResponse.MarketingNotification -> {
                Event.MarketingNotification
            }
            is EventResponse.QuizAvailable -> {
                // QuizAvailable and QuizPartialResult are mapped field for field the same way; a
                // change to one mapping likely needs the same change in the other. userId is a
                // string here, unlike the integer userId on comment events.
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
            }
            is EventResponse.QuizPartialResult -> {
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
            }
            EventResponse.NewQuiz -> {
                Event.NewQuiz
            }
            is EventResponse.QuizFinalResult -> {
                Event.QuizFinalResult(
                    commentId = value.commentId ?: Long.DEFAULT,
                    episodeId = value.episodeId ?: Int.DEFAULT,
                    quizId = value.quizId ?: Int.DEFAULT
                )
            }
            EventResponse.ShowOver -> {
                Event.ShowOver
            }
            is EventResponse.UserJoined -> {
                // UserJoined and EarnedBadge are built positionally, so the argument order must
                // match the Event constructor's parameter order.
                Event.UserJoined(
                    value.username ?: String.DEFAULT,
                    value.episodeId ?: Int.DEFAULT
                )
            }
            is EventResponse.RoomClosed -> {
                Event.RoomClosed(
                    episodeId = value.episodeId ?: Int.DEFAULT
                )
            }
            is EventResponse.EarnedBadge -> {
                Event.EarnedBadge(
                    value.badgeTitle ?: String.DEFAULT,
                    value.badgeDescription ?: String.DEFAULT,
                    value.badgeImage ?: String.DEFAULT
                )
            }
            is EventResponse.Error -> {
                // The cause is always wrapped in a new SayException.UnknownError, even when the
                // response carried no throwable, so Event.Error never holds a null cause.
                Event.Error(
                    value.message ?: String.DEFAULT,
                    SayException.UnknownError(value.throwable ?: SayException.UnknownError())
                )
            }
            is EventResponse.ReactionReceived -> {
                // Unlike most events, episodeId and userId here are strings and default to
                // String.DEFAULT rather than Int.DEFAULT.
                Event.ReactionReceived(
                    type = value.type ?: String.DEFAULT,
                    episodeId = value.episodeId ?: String.DEFAULT,
                    userId = value.userId ?: String.DEFAULT,
                    quickReactionId = value.quickReactionId ?: String.DEFAULT
                )
            }
            is EventResponse.ConnectionStateChanged -> {
                // A missing connection state is reported as DISCONNECTED by enum name, so
                // consumers should treat an absent state as a lost connection.
                Event.ConnectionStateChanged(
                    type = value.type,
                    connectionState = value.connectionState ?: ConnectionState.DISCONNECTED.name
                )
            }
            else -> {
                Event.Default
            }
        }
        // Emission happens after mapping completes, so a mapping exception (for example malformed
        // open graph JSON thrown by Gson) propagates out of emit and nothing reaches the
        // downstream collector.
        collector.emit(event)
    }
}
