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

// Maps each incoming EventResponse to its UI Event, filling missing fields with defaults, and forwards it.
class EventResponseCollector(
    val collector: FlowCollector<Event>,
    val mapper: EventMapper
) : FlowCollector<EventResponse> {
    /**
     * Exactly one Event is emitted downstream per EventResponse received, and emission suspends
     * until the wrapped collector accepts it, so a slow consumer applies backpressure to the
     * upstream flow. Any EventResponse subtype without its own branch below is not dropped but
     * emitted as Event.Default, so a new subtype must get a branch here or consumers will only
     * ever see the default.
     */
    override suspend fun emit(value: EventResponse) {
        // The Error branch always wraps the cause in a new SayException.UnknownError; when the
        // response has no throwable, a fresh UnknownError becomes the cause, so the emitted
        // exception is never null. In ReactionReceived, episodeId and userId default to strings
        // here, while other events default them to Int.DEFAULT, so the two kinds of ids are not
        // interchangeable. ConnectionStateChanged passes type through unchanged and, when no state
        // is given, reports the name of ConnectionState.DISCONNECTED.
        collector.emit(
            when (value) {
                is EventResponse.NoFirebase -> Event.NoFirebase
                is EventResponse.UserJoined -> Event.UserJoined(
                    value.username ?: String.DEFAULT,
                    value.episodeId ?: Int.DEFAULT
                )
                is EventResponse.NewComment -> {
                    // Gson parses the raw open-graph JSON string into OpenGraphData before the
                    // comment is built. When the response carries no open-graph data, fromJson
                    // returns null and every openGraph field below falls back to String.DEFAULT;
                    // malformed JSON throws a JsonSyntaxException out of emit instead of producing
                    // an event.
                    val openGraph = mapper.gson.fromJson(
                        value.openGraphDataResponse,
                        OpenGraphData::class.java
                    )
                    // Every nullable field is replaced by its type's default rather than left
                    // null, so a comment with a missing id still arrives as Event.NewComment and
                    // consumers cannot tell a missing value from a real default. likedByMe and
                    // reportedByMe are passed through with no fallback, unlike the quiz branches,
                    // which default voted to false.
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
                        openGraphDescription = openGraph?.description ?: String.DEFAULT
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
                is EventResponse.Error -> Event.Error(
                    message = value.message ?: String.DEFAULT,
                    exception = SayException.UnknownError(
                        value.throwable ?: SayException.UnknownError()
                    )
                )
                is EventResponse.ReactionReceived -> Event.ReactionReceived(
                    reaction = value.type ?: String.DEFAULT,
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
        )
    }
}
