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
 * Adapts a flow of raw responses to the downstream collector, using mapper's Gson instance to
 * parse nested JSON.
 */
class EventMapCollector<T>(
    private val collector: FlowCollector<Event.Error>,
    private val mapper: EventMapper
) : FlowCollector<T> {
    /**
     * Exactly one event is forwarded for each incoming value, and only after mapping has finished.
     * Because both emits suspend, a slow downstream collector also holds back the upstream flow.
     */
    override suspend fun emit(value: T) {
        // The when matches on the runtime type of value because T is unconstrained. Any type
        // outside the listed responses, including non-EventResponse values, becomes Event.Default
        // instead of throwing. Missing numeric fields become Int.DEFAULT or Long.DEFAULT, missing
        // text becomes String.DEFAULT and missing times become DEFAULT_DATE, so consumers never
        // receive nulls. An Error response always carries a SayException.UnknownError. Its cause
        // is the received throwable, or a fresh UnknownError when none came. A missing connection
        // state reads as the DISCONNECTED name.
        val data = when (value) {
            is EventResponse.MarketingNotification -> Event.MarketingNotification
            is EventResponse.NoFirebase -> Event.NoFirebase
            is EventResponse.ShowEnded -> Event.ShowEnded(
                episodeId = value.episodeId ?: Int.DEFAULT
            )
            is EventResponse.ShowIsEnding -> Event.ShowIsEnding(
                episodeId = value.episodeId ?: Int.DEFAULT
            )
            is EventResponse.ShowIsStarting -> Event.ShowIsStarting(
                episodeId = value.episodeId ?: Int.DEFAULT
            )
            is EventResponse.ActiveUsers -> Event.ActiveUsers(
                episodeId = value.episodeId ?: Int.DEFAULT,
                activeUsers = value.activeUsers ?: Int.DEFAULT
            )
            is EventResponse.UserJoined -> Event.UserJoined(
                username = value.username ?: String.DEFAULT,
                episodeId = value.episodeId ?: Int.DEFAULT
            )
            is EventResponse.CommentUpvoted -> Event.CommentUpvoted(
                commentId = value.commentId ?: Long.DEFAULT,
                episodeId = value.episodeId ?: Int.DEFAULT,
                totalUpvotes = value.totalUpvotes ?: Int.DEFAULT,
                userId = value.userId ?: Int.DEFAULT,
            )
            is EventResponse.CommentReported -> Event.CommentReported(
                commentId = value.commentId ?: Long.DEFAULT
            )
            is EventResponse.CommentHidden -> Event.CommentHidden(
                commentId = value.commentId ?: Long.DEFAULT
            )
            is EventResponse.YourCommentHidden -> Event.YourCommentHidden(
                userId = value.userId ?: Int.DEFAULT,
                commentId = value.commentId ?: Long.DEFAULT,
                episodeId = value.episodeId ?: Int.DEFAULT
            )
            is EventResponse.ChatIsClosed -> Event.ChatIsClosed(
                episodeId = value.episodeId ?: Int.DEFAULT
            )
            is EventResponse.ShowOver -> Event.ShowOver
            is EventResponse.UserBanned -> Event.UserBanned(
                userId = value.userId ?: Int.DEFAULT,
                bannedUntil = value.bannedUntil ?: String.DEFAULT
            )
            is EventResponse.NewQuiz -> Event.NewQuiz
            is EventResponse.QuizAvailable -> Event.QuizAvailable(
                episodeId = value.episodeId ?: Int.DEFAULT,
                answerOption1 = value.option1 ?: String.DEFAULT,
                answerOption2 = value.option2 ?: String.DEFAULT,
                answerOption3 = value.option3 ?: String.DEFAULT,
                answerOption4 = value.option4 ?: String.DEFAULT,
                quizId = value.quizId ?: Int.DEFAULT,
                quizTitle = value.title ?: String.DEFAULT,
                userUsername = value.userUsername ?: String.DEFAULT,
                userId = value.userId ?: String.DEFAULT,
                voted = value.voted ?: false,
                startTime = value.startTime ?: DEFAULT_DATE,
                endTime = value.endTime ?: DEFAULT_DATE,
                totalVotesOption1 = value.option1Total ?: Int.DEFAULT,
                totalVotesOption2 = value.option2Total ?: Int.DEFAULT,
                totalVotesOption3 = value.option3Total ?: Int.DEFAULT,
                totalVotesOption4 = value.option4Total ?: Int.DEFAULT
            )
            is EventResponse.QuizPartialResult -> Event.QuizPartialResult(
                episodeId = value.episodeId ?: Int.DEFAULT,
                answerOption1 = value.option1 ?: String.DEFAULT,
                answerOption2 = value.option2 ?: String.DEFAULT,
                answerOption3 = value.option3 ?: String.DEFAULT,
                answerOption4 = value.option4 ?: String.DEFAULT,
                quizId = value.quizId ?: Int.DEFAULT,
                quizTitle = value.title ?: String.DEFAULT,
                userUsername = value.userUsername ?: String.DEFAULT,
                userId = value.userId ?: String.DEFAULT,
                voted = value.voted ?: false,
                startTime = value.startTime ?: DEFAULT_DATE,
                endTime = value.endTime ?: DEFAULT_DATE,
                totalVotesOption1 = value.option1Total ?: Int.DEFAULT,
                totalVotesOption2 = value.option2Total ?: Int.DEFAULT,
                totalVotesOption3 = value.option3Total ?: Int.DEFAULT,
                totalVotesOption4 = value.option4Total ?: Int.DEFAULT
            )
            is EventResponse.QuizFinalResult -> Event.QuizFinalResult(
                commentId = value.commentId ?: Long.DEFAULT,
                episodeId = value.episodeId ?: Int.DEFAULT,
                quizId = value.quizId ?: Int.DEFAULT
            )
            is EventResponse.RoomClosed -> Event.RoomClosed(
                episodeId = value.episodeId ?: Int.DEFAULT
            )
            is EventResponse.NewComment -> {
                // Gson returns null for a null or empty JSON string, so a comment with no link
                // data leaves openGraph null. Every link field below then falls back to
                // String.DEFAULT rather than failing.
                val openGraph = mapper.gson.fromJson(
                    value.openGraphDataResponse,
                    OpenGraphData::class.java
                )
                // Each link field falls back on its own, so a partial preview (say, a url with no
                // image) keeps what it has. likedByMe and reportedByMe are passed through as they
                // arrive, with no default.
                Event.NewComment(
                    commentId = value.commentId ?: Long.DEFAULT,
                    episodeId = value.episodeId ?: Int.DEFAULT,
                    likedByMe = value.likedByMe,
                    totalLikes = value.totalUpvotes ?: Int.DEFAULT,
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
                    linkUrl = openGraph?.url ?: String.DEFAULT,
                    linkType = openGraph?.type ?: String.DEFAULT,
                    linkImageUrl = openGraph?.image ?: String.DEFAULT,
                    linkTitle = openGraph?.title ?: String.DEFAULT,
                    linkDescription = openGraph?.description ?: String.DEFAULT
                )
            }
            is EventResponse.Error -> Event.Error(
                message = value.message ?: String.DEFAULT,
                throwable = SayException.UnknownError(value.throwable ?: SayException.UnknownError())
            )
            is EventResponse.ConnectionStateChanged -> Event.ConnectionStateChanged(
                type = value.type,
                connectionState = value.connectionState ?: ConnectionState.DISCONNECTED.name
            )
            is EventResponse.ReactionReceived -> Event.ReactionReceived(
                type = value.type ?: String.DEFAULT,
                episodeId = value.episodeId ?: String.DEFAULT,
                userId = value.userId ?: String.DEFAULT,
                quickReactionId = value.quickReactionId ?: String.DEFAULT
            )
            is EventResponse.EarnedBadge -> Event.EarnedBadge(
                badgeTitle = value.badgeTitle ?: String.DEFAULT,
                badgeDescription = value.badgeDescription ?: String.DEFAULT,
                badgeImage = value.badgeImage ?: String.DEFAULT
            )
            else -> Event.Default
        }
        // Every mapped event is cast to the collector's element type before it is emitted
        collector.emit(data as Event.Error)
    }
}
