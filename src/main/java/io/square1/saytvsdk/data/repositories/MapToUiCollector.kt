/*
 * Turns raw event responses into UI events and passes them on, one output for each input.
 * MapToUiCollector is a FlowCollector of responses that wraps a FlowCollector of events. Each
 * mapped value is pushed into the wrapped collector inside the same suspend call. Mapping is a
 * single type switch: nullable response fields get the shared DEFAULT constants, DEFAULT_DATE,
 * false or a disconnected state. Comment events also parse embedded Open Graph JSON through the
 * mapper's Gson instance. The class keeps no state between calls, so one instance can serve any
 * number of emissions.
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
 * Maps each incoming [EventResponse] to its [Event], filling missing values with defaults,
 * and emits the result to [collector].
 */
class MapToUiCollector(
    private val collector: FlowCollector<Event>,
    private val mapper: EventMapper
) : FlowCollector<EventResponse> {

    /**
     * Runs once for each upstream value. It suspends on the downstream emit, so a slow wrapped
     * collector also slows the upstream flow, and events leave in the order their responses
     * arrive. A response with every nullable field null still produces a fully populated event.
     * The one call here that can throw on bad input is the Gson parse in the comment branch.
     */
    override suspend fun emit(value: EventResponse) {
        // Picks the output by the runtime subtype of the response. NoFirebase, NewQuiz,
        // MarketingNotification and ShowOver produce data-free events, so the response's fields
        // are ignored. Any subtype not listed falls to Event.Default rather than failing, so a new
        // response kind without a branch here yields Default. QuizAvailable and QuizPartialResult
        // fill the same sixteen fields the same way. In quiz and reaction events userId is a
        // String, so its fallback is String.DEFAULT. An error's throwable is always wrapped in
        // SayException.UnknownError, with a fresh UnknownError as the cause when none is present.
        // A connection change with no state falls back to the DISCONNECTED enum name.
        val newEvent = when (value) {
            is EventResponse.NoFirebase -> Event.NoFirebase

            is EventResponse.UserJoined -> Event.UserJoined(
                username = value.username ?: String.DEFAULT,
                episodeId = value.episodeId ?: Int.DEFAULT
            )

            is EventResponse.NewComment -> {
                // The Open Graph payload arrives as a JSON string and is decoded here with the
                // mapper's Gson. Gson returns null for a null input, which is why every later read
                // uses a safe call. Malformed JSON makes Gson throw, and that exception leaves
                // emit before anything is sent downstream.
                val ogResponse = mapper.gson.fromJson(
                    value.openGraphDataResponse, OpenGraphData::class.java
                )

                // Example: a comment response with a message, a null userAvatar and no Open Graph
                // data gives an event that keeps the message. It uses String.DEFAULT for
                // userAvatar, url, openGraphDatatype, image, title and description. likedByMe and
                // reportedByMe are copied without any fallback.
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
                    url = ogResponse?.url ?: String.DEFAULT,
                    openGraphDatatype = ogResponse?.type ?: String.DEFAULT,
                    image = ogResponse?.image ?: String.DEFAULT,
                    title = ogResponse?.title ?: String.DEFAULT,
                    description = ogResponse?.description ?: String.DEFAULT
                )
            }

            is EventResponse.NewQuiz -> Event.NewQuiz

            is EventResponse.CommentReported -> Event.CommentReported(
                commentId = value.commentId ?: Long.DEFAULT
            )

            is EventResponse.CommentHidden -> Event.CommentHidden(
                commentId = value.commentId ?: Long.DEFAULT
            )

            is EventResponse.ChatIsClosed -> Event.ChatIsClosed(
                episodeId = value.episodeId ?: Int.DEFAULT
            )

            is EventResponse.ShowIsStarting -> Event.ShowIsStarting(
                episodeId = value.episodeId ?: Int.DEFAULT
            )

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

            is EventResponse.ShowIsEnding -> Event.ShowIsEnding(
                episodeId = value.episodeId ?: Int.DEFAULT
            )

            is EventResponse.ShowEnded -> Event.ShowEnded(
                episodeId = value.episodeId ?: Int.DEFAULT
            )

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
                episodeId = value.episodeId ?: Int.DEFAULT, quizId = value.quizId ?: Int.DEFAULT
            )

            is EventResponse.ShowOver -> Event.ShowOver

            is EventResponse.RoomClosed -> Event.RoomClosed(
                episodeId = value.episodeId ?: Int.DEFAULT
            )

            is EventResponse.EarnedBadge -> Event.EarnedBadge(
                badgeTitle = value.badgeTitle ?: String.DEFAULT,
                badgeDescription = value.badgeDescription ?: String.DEFAULT,
                badgeImage = value.badgeImage ?: String.DEFAULT
            )

            is EventResponse.Error -> Event.Error(
                message = value.message ?: String.DEFAULT,
                throwable = SayException.UnknownError(value.throwable ?: SayException.UnknownError())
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
        }

        // Sends exactly one event for each response, including Event.Default for unmatched kinds.
        // An exception or cancellation thrown by the wrapped collector comes back out of this call
        // to the upstream flow.
        collector.emit(newEvent)
    }
}
