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
 * Adapts a flow of raw EventResponse values into app-level Event values and forwards each one to
 * the wrapped collector. It emits exactly one Event per incoming value, and each emit suspends
 * until the downstream collector has taken it. The type parameter T is not referenced anywhere in
 * the class body.
 */
class EventResponseCollector<T>(
    private val collector: FlowCollector<Any?>,
    private val mapper: EventMapper,
) :
    FlowCollector<Any?> {

    /**
     * Missing fields never drop an event; they are replaced with defaults: String.DEFAULT,
     * Int.DEFAULT, Long.DEFAULT, DEFAULT_DATE, or false for voted. Because of this, a consumer
     * cannot tell a real default value from an absent one. ConnectionStateChanged falls back to
     * the name of ConnectionState.DISCONNECTED when no state is given. Error always wraps its
     * cause in SayException.UnknownError, using a fresh UnknownError when the response has no
     * throwable. Any EventResponse subtype not listed in the when maps to Event.Default instead of
     * failing, so new response types must be added here to reach consumers as anything else. The
     * identifier types differ between branches: ReactionReceived carries episodeId as a String,
     * and QuizAvailable and QuizPartialResult carry userId as a String, while the other branches
     * use Int ids and Long comment ids.
     */
    override suspend fun emit(value: Any?) {
        // The cast is unchecked against the declared Any? parameter: a null or any
        // non-EventResponse value throws here, before anything reaches the downstream collector.
        val response = value as EventResponse
        collector.emit(
            when (response) {
                is EventResponse.NoFirebase -> Event.NoFirebase
                is EventResponse.UserJoined -> Event.UserJoined(
                    username = response.username ?: String.DEFAULT,
                    episodeId = response.episodeId ?: Int.DEFAULT
                )
                is EventResponse.NewComment -> {
                    // The open-graph payload is parsed here, per comment, with the mapper's Gson
                    // instance; malformed JSON makes fromJson throw and aborts this emit. When the
                    // field is null or empty, fromJson returns null, and every link field below
                    // falls back to String.DEFAULT.
                    val openGraphData = mapper.gson.fromJson(
                        response.openGraphDataResponse,
                        OpenGraphData::class.java
                    )
                    // Every nullable field is replaced with a type default, so Event.NewComment
                    // never carries nulls. likedByMe and reportedByMe are passed through unchanged
                    // because they have no fallback here.
                    Event.NewComment(
                        commentId = response.commentId ?: Long.DEFAULT,
                        episodeId = response.episodeId ?: Int.DEFAULT,
                        likedByMe = response.likedByMe,
                        totalUpvotes = response.totalUpvotes ?: Int.DEFAULT,
                        reportedByMe = response.reportedByMe,
                        totalReports = response.totalReports ?: Int.DEFAULT,
                        message = response.message ?: String.DEFAULT,
                        createdAt = response.createdAt ?: DEFAULT_DATE,
                        userId = response.userId ?: Int.DEFAULT,
                        username = response.username ?: String.DEFAULT,
                        name = response.name ?: String.DEFAULT,
                        userAvatar = response.userAvatar ?: String.DEFAULT,
                        userColor = response.userColor ?: String.DEFAULT,
                        userRole = response.userRole ?: String.DEFAULT,
                        url = openGraphData?.url ?: String.DEFAULT,
                        type = openGraphData?.type ?: String.DEFAULT,
                        image = openGraphData?.image ?: String.DEFAULT,
                        title = openGraphData?.title ?: String.DEFAULT,
                        description = openGraphData?.description ?: String.DEFAULT
                    )
                }
                is EventResponse.NewQuiz -> Event.NewQuiz
                is EventResponse.CommentReported -> Event.CommentReported(
                    commentId = response.commentId ?: Long.DEFAULT
                )
                is EventResponse.CommentHidden -> Event.CommentHidden(
                    commentId = response.commentId ?: Long.DEFAULT
                )
                is EventResponse.ChatIsClosed -> Event.ChatIsClosed(
                    episodeId = response.episodeId ?: Int.DEFAULT
                )
                is EventResponse.ShowIsStarting -> Event.ShowIsStarting(
                    episodeId = response.episodeId ?: Int.DEFAULT
                )
                is EventResponse.CommentUpvoted -> Event.CommentUpvoted(
                    commentId = response.commentId ?: Long.DEFAULT,
                    episodeId = response.episodeId ?: Int.DEFAULT,
                    countUpvotes = response.totalUpvotes ?: Int.DEFAULT,
                    userId = response.userId ?: Int.DEFAULT
                )
                is EventResponse.YourCommentHidden -> Event.YourCommentHidden(
                    userId = response.userId ?: Int.DEFAULT,
                    commentId = response.commentId ?: Long.DEFAULT,
                    episodeId = response.episodeId ?: Int.DEFAULT
                )
                is EventResponse.ShowIsEnding -> Event.ShowIsEnding(
                    episodeId = response.episodeId ?: Int.DEFAULT
                )
                is EventResponse.ShowEnded -> Event.ShowEnded(
                    episodeId = response.episodeId ?: Int.DEFAULT
                )
                is EventResponse.ActiveUsers -> Event.ActiveUsers(
                    episodeId = response.episodeId ?: Int.DEFAULT,
                    activeUsers = response.activeUsers ?: Int.DEFAULT
                )
                is EventResponse.UserBanned -> Event.UserBanned(
                    userId = response.userId ?: Int.DEFAULT,
                    bannedUntil = response.bannedUntil ?: String.DEFAULT
                )
                is EventResponse.MarketingNotification -> Event.MarketingNotification
                is EventResponse.QuizAvailable -> Event.QuizAvailable(
                    episodeId = response.episodeId ?: Int.DEFAULT,
                    option1 = response.option1 ?: String.DEFAULT,
                    option2 = response.option2 ?: String.DEFAULT,
                    option3 = response.option3 ?: String.DEFAULT,
                    option4 = response.option4 ?: String.DEFAULT,
                    quizId = response.quizId ?: Int.DEFAULT,
                    title = response.title ?: String.DEFAULT,
                    userUsername = response.userUsername ?: String.DEFAULT,
                    userId = response.userId ?: String.DEFAULT,
                    voted = response.voted ?: false,
                    startTime = response.startTime ?: DEFAULT_DATE,
                    endTime = response.endTime ?: DEFAULT_DATE,
                    option1Total = response.option1Total ?: Int.DEFAULT,
                    option2Total = response.option2Total ?: Int.DEFAULT,
                    option3Total = response.option3Total ?: Int.DEFAULT,
                    option4Total = response.option4Total ?: Int.DEFAULT,
                )
                is EventResponse.QuizPartialResult -> Event.QuizPartialResult(
                    episodeId = response.episodeId ?: Int.DEFAULT,
                    option1 = response.option1 ?: String.DEFAULT,
                    option2 = response.option2 ?: String.DEFAULT,
                    option3 = response.option3 ?: String.DEFAULT,
                    option4 = response.option4 ?: String.DEFAULT,
                    quizId = response.quizId ?: Int.DEFAULT,
                    title = response.title ?: String.DEFAULT,
                    userUsername = response.userUsername ?: String.DEFAULT,
                    userId = response.userId ?: String.DEFAULT,
                    voted = response.voted ?: false,
                    startTime = response.startTime ?: DEFAULT_DATE,
                    endTime = response.endTime ?: DEFAULT_DATE,
                    option1Total = response.option1Total ?: Int.DEFAULT,
                    option2Total = response.option2Total ?: Int.DEFAULT,
                    option3Total = response.option3Total ?: Int.DEFAULT,
                    option4Total = response.option4Total ?: Int.DEFAULT,
                )
                is EventResponse.QuizFinalResult -> Event.QuizFinalResult(
                    commentId = response.commentId ?: Long.DEFAULT,
                    episodeId = response.episodeId ?: Int.DEFAULT,
                    quizId = response.quizId ?: Int.DEFAULT
                )
                is EventResponse.ShowOver -> Event.ShowOver
                is EventResponse.RoomClosed -> Event.RoomClosed(
                    episodeId = response.episodeId ?: Int.DEFAULT
                )
                is EventResponse.EarnedBadge -> Event.EarnedBadge(
                    badgeTitle = response.badgeTitle ?: String.DEFAULT,
                    badgeDescription = response.badgeDescription ?: String.DEFAULT,
                    badgeImage = response.badgeImage ?: String.DEFAULT
                )
                is EventResponse.Error -> Event.Error(
                    message = response.message ?: String.DEFAULT,
                    throwable = SayException.UnknownError(response.throwable ?: SayException.UnknownError())
                )
                is EventResponse.ReactionReceived -> Event.ReactionReceived(
                    type = response.type ?: String.DEFAULT,
                    episodeId = response.episodeId ?: String.DEFAULT,
                    userId = response.userId ?: String.DEFAULT,
                    quickReactionId = response.quickReactionId ?: String.DEFAULT
                )
                is EventResponse.ConnectionStateChanged -> Event.ConnectionStateChanged(
                    type = response.type,
                    connectionState = response.connectionState ?: ConnectionState.DISCONNECTED.name
                )
                else -> Event.Default
            }
        )
    }

}
