/*
 * Translates raw event responses into the app-facing Event model and passes each result
 * downstream. EventResponseMapCollector wraps a downstream FlowCollector, and every value it
 * receives is mapped one to one and forwarded in the same suspending call. Missing response fields
 * are replaced with the shared DEFAULT constants and DEFAULT_DATE, so downstream code gets
 * non-null values for all of them except likedByMe, reportedByMe and ConnectionStateChanged's
 * type, which pass through as given. The mapper is used only for its Gson instance, which decodes
 * link preview data on new comments.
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
 * Both properties are public vals set once at construction. The wrapper keeps no other state, so
 * one instance can forward any number of emissions in order.
 */
class EventResponseMapCollector(
    val collector: FlowCollector<Any?>,
    val mapper: EventMapper
) : FlowCollector<Any?> {
    /**
     * The method is one long when over the response types, with one branch per type, so it is kept
     * whole and the complexity warning is silenced.
     */
    @Suppress("ComplexMethod")
    override suspend fun emit(value: Any?) {
        // The unchecked cast means any value that is not an EventResponse, null included, throws
        // ClassCastException before anything is forwarded. Subtypes with no branch here become
        // Event.Default, so adding a response type without adding a branch is silently reduced to
        // that event. NewQuiz, MarketingNotification, ShowOver and NoFirebase map to events with
        // no fields, so any data they carry is dropped. In the Error branch the throwable is
        // always wrapped in a new UnknownError, even when it already is one; with a null throwable
        // the result is UnknownError(UnknownError()). A null connectionState becomes the string
        // "DISCONNECTED" taken from the enum name. Some ids change type between events: userId is
        // a String for quiz and reaction events but an Int elsewhere. The same applies to
        // episodeId on ReactionReceived. The value built by the when is then emitted to the
        // wrapped collector, so this call suspends until the downstream collector has handled it.
        when (val response = value as EventResponse) {
            is EventResponse.NewComment -> {
                // Gson returns null for a null or empty JSON string, and the data?. fallbacks
                // below then turn each preview field into String.DEFAULT. JSON that Gson cannot
                // parse throws from here and escapes emit instead.
                val data = mapper.gson.fromJson(response.openGraphDataResponse, OpenGraphData::class.java)
                // The comment fields and the preview fields are combined into one flat event. Only
                // the user-supplied values are defaulted: likedByMe and reportedByMe pass through
                // unchanged.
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
                    url = data?.url ?: String.DEFAULT,
                    openGraphDatatype = data?.type ?: String.DEFAULT,
                    image = data?.image ?: String.DEFAULT,
                    title = data?.title ?: String.DEFAULT,
                    description = data?.description ?: String.DEFAULT
                )
            }
        is EventResponse.CommentHidden -> Event.CommentHidden(response.commentId ?: Long.DEFAULT)
        is EventResponse.YourCommentHidden -> Event.YourCommentHidden(
            response.userId ?: Int.DEFAULT,
            response.commentId ?: Long.DEFAULT,
            response.episodeId ?: Int.DEFAULT
        )
        is EventResponse.ChatIsClosed -> Event.ChatIsClosed(response.episodeId ?: Int.DEFAULT)
        is EventResponse.NewQuiz -> Event.NewQuiz
        is EventResponse.CommentReported -> Event.CommentReported(response.commentId ?: Long.DEFAULT)
        is EventResponse.CommentUpvoted -> Event.CommentUpvoted(
            commentId = response.commentId ?: Long.DEFAULT,
            episodeId = response.episodeId ?: Int.DEFAULT,
            totalUpvotes = response.totalUpvotes ?: Int.DEFAULT,
            userId = response.userId ?: Int.DEFAULT
        )
        is EventResponse.Error -> Event.Error(response.message ?: String.DEFAULT, (response.throwable ?: SayException.UnknownError()).let { SayException.UnknownError(it) })
        is EventResponse.UserBanned -> Event.UserBanned(
            userId = response.userId ?: Int.DEFAULT,
            bannedUntil = response.bannedUntil ?: String.DEFAULT
        )
        is EventResponse.ConnectionStateChanged -> Event.ConnectionStateChanged(
            type = response.type,
            connectionState = response.connectionState ?: ConnectionState.DISCONNECTED.name
        )
        is EventResponse.MarketingNotification -> Event.MarketingNotification
        is EventResponse.ShowOver -> Event.ShowOver
        is EventResponse.ShowIsStarting -> Event.ShowIsStarting(response.episodeId ?: Int.DEFAULT)
        is EventResponse.ShowIsEnding -> Event.ShowIsEnding(response.episodeId ?: Int.DEFAULT)
        is EventResponse.ShowEnded -> Event.ShowEnded(response.episodeId ?: Int.DEFAULT)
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
            option4Total = response.option4Total ?: Int.DEFAULT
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
            option4Total = response.option4Total ?: Int.DEFAULT
        )
        is EventResponse.QuizFinalResult -> Event.QuizFinalResult(
            commentId = response.commentId ?: Long.DEFAULT,
            episodeId = response.episodeId ?: Int.DEFAULT,
            quizId = response.quizId ?: Int.DEFAULT
        )
        is EventResponse.ActiveUsers -> Event.ActiveUsers(
            episodeId = response.episodeId ?: Int.DEFAULT,
            activeUsers = response.activeUsers ?: Int.DEFAULT
        )
        is EventResponse.NoFirebase -> Event.NoFirebase
        is EventResponse.RoomClosed -> Event.RoomClosed(response.episodeId ?: Int.DEFAULT)
        is EventResponse.ReactionReceived -> Event.ReactionReceived(
            type = response.type ?: String.DEFAULT,
            episodeId = response.episodeId ?: String.DEFAULT,
            userID = response.userId ?: String.DEFAULT,
            quickReactionId = response.quickReactionId ?: String.DEFAULT
        )
        is EventResponse.EarnedBadge -> Event.EarnedBadge(
            badgeTitle = response.badgeTitle ?: String.DEFAULT,
            badgeDescription = response.badgeDescription ?: String.DEFAULT,
            badgeImage = response.badgeImage ?: String.DEFAULT
        )
        is EventResponse.UserJoined -> Event.UserJoined(
            username = response.username ?: String.DEFAULT,
            episodeId = response.episodeId ?: Int.DEFAULT
        )
        else -> Event.Default
        }.let { collector.emit(it) }
    }
}
