/*
 * Turns a flow of untyped values into a flow of Event objects. emit casts each value to
 * EventResponse, picks the Event subtype that matches the response subclass, and hands the result
 * to the wrapped collector. Nullable response fields are replaced with DEFAULT constants, so each
 * Event is built from non-null values. An Error response is always wrapped in a new
 * SayException.UnknownError, and a missing connection state becomes the name of
 * ConnectionState.DISCONNECTED. No state is kept between calls, so values are mapped one at a time
 * in arrival order.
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

// Maps each incoming event response to its UI event, filling missing fields with defaults.
class EventMapCollector<T>(
    private val collector: FlowCollector<Event>,
    private val mapper: EventMapper
) : FlowCollector<T> {

    /**
     * Runs once per upstream value and suspends until the downstream collector accepts the mapped
     * event, so a slow consumer also slows the producer.
     */
    override suspend fun emit(value: T) {
        // The nullable cast lets null through to the else branch, which yields Event.Default; a
        // non-null value of any other type throws ClassCastException here instead.
        val data = value as EventResponse?

        val event = when (data) {
            is EventResponse.NoFirebase -> Event.NoFirebase

            is EventResponse.UserJoined -> {
                // Only username and episodeId are kept; for example, a join with no username
                // becomes String.DEFAULT with the real episodeId.
                Event.UserJoined(
                    username = data.username ?: String.DEFAULT,
                    episodeId = data.episodeId ?: Int.DEFAULT
                )
            }

            is EventResponse.NewComment -> {
                // Gson returns null when the preview payload is null, which is why the preview
                // fields below use safe calls; malformed JSON throws out of emit before any event
                // is sent.
                val openGraphData = mapper.gson.fromJson(data.openGraphDataResponse, OpenGraphData::class.java)
                // likedByMe and reportedByMe are passed through unchanged, while every other field
                // falls back to a default; the last five fields come from the parsed preview and
                // become String.DEFAULT when there is no preview.
                Event.NewComment(
                    commentId = data.commentId ?: Long.DEFAULT,
                    episodeId = data.episodeId ?: Int.DEFAULT,
                    likedByMe = data.likedByMe,
                    totalUpvotes = data.totalUpvotes ?: Int.DEFAULT,
                    reportedByMe = data.reportedByMe,
                    totalReports = data.totalReports ?: Int.DEFAULT,
                    message = data.message ?: String.DEFAULT,
                    createdAt = data.createdAt ?: DEFAULT_DATE,
                    userId = data.userId ?: Int.DEFAULT,
                    username = data.username ?: String.DEFAULT,
                    name = data.name ?: String.DEFAULT,
                    userAvatar = data.userAvatar ?: String.DEFAULT,
                    userColor = data.userColor ?: String.DEFAULT,
                    userRole = data.userRole ?: String.DEFAULT,
                    url = openGraphData?.url ?: String.DEFAULT,
                    openGraphDatatype = openGraphData?.type ?: String.DEFAULT,
                    image = openGraphData?.image ?: String.DEFAULT,
                    title = openGraphData?.title ?: String.DEFAULT,
                    description = openGraphData?.description ?: String.DEFAULT
                )
            }

            is EventResponse.NewQuiz -> Event.NewQuiz

            is EventResponse.CommentReported -> {
                // Only the comment id is carried; a missing id maps to Long.DEFAULT, not null.
                Event.CommentReported(
                    commentId = data.commentId ?: Long.DEFAULT
                )
            }

            is EventResponse.CommentHidden -> {
                // Same shape as CommentReported: a single commentId defaulting to Long.DEFAULT.
                Event.CommentHidden(
                    commentId = data.commentId ?: Long.DEFAULT
                )
            }

            is EventResponse.ChatIsClosed -> {
                // Show and room status events from here on carry only an episodeId that defaults
                // to Int.DEFAULT.
                Event.ChatIsClosed(
                    episodeId = data.episodeId ?: Int.DEFAULT
                )
            }

            is EventResponse.ShowIsStarting -> {
                Event.ShowIsStarting(
                    episodeId = data.episodeId ?: Int.DEFAULT
                )
            }

            is EventResponse.CommentUpvoted -> {
                // totalUpvotes is the count sent by the server; if it is missing it becomes
                // Int.DEFAULT and is not derived locally.
                Event.CommentUpvoted(
                    commentId = data.commentId ?: Long.DEFAULT,
                    episodeId = data.episodeId ?: Int.DEFAULT,
                    totalUpvotes = data.totalUpvotes ?: Int.DEFAULT,
                    userId = data.userId ?: Int.DEFAULT
                )
            }

            is EventResponse.YourCommentHidden -> {
                // Carries user, comment and episode ids, so a receiver can match the hidden
                // comment against its own list.
                Event.YourCommentHidden(
                    userId = data.userId ?: Int.DEFAULT,
                    commentId = data.commentId ?: Long.DEFAULT,
                    episodeId = data.episodeId ?: Int.DEFAULT
                )
            }

            is EventResponse.ShowIsEnding -> {
                Event.ShowIsEnding(
                    episodeId = data.episodeId ?: Int.DEFAULT
                )
            }

            is EventResponse.ShowEnded -> {
                Event.ShowEnded(
                    episodeId = data.episodeId ?: Int.DEFAULT
                )
            }

            is EventResponse.ActiveUsers -> {
                // activeUsers is copied as sent; an absent count becomes Int.DEFAULT rather than
                // zero unless the two are equal.
                Event.ActiveUsers(
                    episodeId = data.episodeId ?: Int.DEFAULT,
                    activeUsers = data.activeUsers ?: Int.DEFAULT
                )
            }

            is EventResponse.UserBanned -> {
                // bannedUntil stays a string and is not parsed into a date here.
                Event.UserBanned(
                    userId = data.userId ?: Int.DEFAULT,
                    bannedUntil = data.bannedUntil ?: String.DEFAULT
                )
            }

            is EventResponse.MarketingNotification -> Event.MarketingNotification

            is EventResponse.QuizAvailable -> {
                // Sixteen fields are mapped; userId is a String in this event, voted defaults to
                // false, and missing start or end times become DEFAULT_DATE.
                Event.QuizAvailable(
                    episodeId = data.episodeId ?: Int.DEFAULT,
                    option1 = data.option1 ?: String.DEFAULT,
                    option2 = data.option2 ?: String.DEFAULT,
                    option3 = data.option3 ?: String.DEFAULT,
                    option4 = data.option4 ?: String.DEFAULT,
                    quizId = data.quizId ?: Int.DEFAULT,
                    title = data.title ?: String.DEFAULT,
                    userUsername = data.userUsername ?: String.DEFAULT,
                    userId = data.userId ?: String.DEFAULT,
                    voted = data.voted ?: false,
                    startTime = data.startTime ?: DEFAULT_DATE,
                    endTime = data.endTime ?: DEFAULT_DATE,
                    option1Total = data.option1Total ?: Int.DEFAULT,
                    option2Total = data.option2Total ?: Int.DEFAULT,
                    option3Total = data.option3Total ?: Int.DEFAULT,
                    option4Total = data.option4Total ?: Int.DEFAULT
                )
            }

            is EventResponse.QuizPartialResult -> {
                // Field for field, this is the same mapping as QuizAvailable, so a change to one
                // usually belongs in both.
                Event.QuizPartialResult(
                    episodeId = data.episodeId ?: Int.DEFAULT,
                    option1 = data.option1 ?: String.DEFAULT,
                    option2 = data.option2 ?: String.DEFAULT,
                    option3 = data.option3 ?: String.DEFAULT,
                    option4 = data.option4 ?: String.DEFAULT,
                    quizId = data.quizId ?: Int.DEFAULT,
                    title = data.title ?: String.DEFAULT,
                    userUsername = data.userUsername ?: String.DEFAULT,
                    userId = data.userId ?: String.DEFAULT,
                    voted = data.voted ?: false,
                    startTime = data.startTime ?: DEFAULT_DATE,
                    endTime = data.endTime ?: DEFAULT_DATE,
                    option1Total = data.option1Total ?: Int.DEFAULT,
                    option2Total = data.option2Total ?: Int.DEFAULT,
                    option3Total = data.option3Total ?: Int.DEFAULT,
                    option4Total = data.option4Total ?: Int.DEFAULT
                )
            }

            is EventResponse.QuizFinalResult -> {
                // The final result carries only ids (comment, episode, quiz) and no option totals.
                Event.QuizFinalResult(
                    commentId = data.commentId ?: Long.DEFAULT,
                    episodeId = data.episodeId ?: Int.DEFAULT,
                    quizId = data.quizId ?: Int.DEFAULT
                )
            }

            is EventResponse.ShowOver -> Event.ShowOver

            is EventResponse.RoomClosed -> {
                // Only the episode id is carried, defaulting to Int.DEFAULT.
                Event.RoomClosed(
                    episodeId = data.episodeId ?: Int.DEFAULT
                )
            }

            is EventResponse.EarnedBadge -> {
                // Each badge field falls back to String.DEFAULT on its own, so a partial badge
                // still produces an event.
                Event.EarnedBadge(
                    badgeTitle = data.badgeTitle ?: String.DEFAULT,
                    badgeDescription = data.badgeDescription ?: String.DEFAULT,
                    badgeImage = data.badgeImage ?: String.DEFAULT
                )
            }
            is EventResponse.Error -> Event.Error(
                message = data.message ?: String.DEFAULT,
                throwable = SayException.UnknownError(data.throwable ?: SayException.UnknownError())
            )

            is EventResponse.ReactionReceived -> Event.ReactionReceived(
                type = data.type ?: String.DEFAULT,
                episodeId = data.episodeId ?: String.DEFAULT,
                userID = data.userId ?: String.DEFAULT,
                quickReactionId = data.quickReactionId ?: String.DEFAULT
            )
            is EventResponse.ConnectionStateChanged -> Event.ConnectionStateChanged(
                type = data.type,
                connectionState = data.connectionState ?: ConnectionState.DISCONNECTED.name
            )

            else -> Event.Default
        }

        // Every branch, including Event.Default from else, ends here, so exactly one event goes
        // downstream per upstream value; any exception from the downstream collector propagates
        // out of this emit.
        this.collector.emit(event)
    }
}
