/*
 * Turns each raw EventResponse from the event stream into an app-level Event, replacing every null
 * field with a DEFAULT value from the core extensions so that consumers never receive nulls.
 * EventCollector sits in a flow pipeline as a FlowCollector<EventResponse>. Each emit call maps
 * one response through a single when expression, then forwards the result to the wrapped collector
 * only if it is an active-users event. No state is kept between calls, so emissions are handled
 * independently and in arrival order.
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
 * Adapter collector that sits between a flow of EventResponse values and a downstream collector
 * typed to Event.ActiveUsers; the mapper is used only for its gson instance when parsing comment
 * link previews.
 */
class EventCollector(
    private val collector: FlowCollector<Event.ActiveUsers>,
    private val mapper: EventMapper
) : FlowCollector<EventResponse> {
    /**
     * Suspends only while the downstream emit runs, so back-pressure from the wrapped collector
     * reaches the upstream flow for active-users events alone.
     */
    override suspend fun emit(value: EventResponse) {
        // Each branch builds a non-null Event; any EventResponse subtype not listed falls through
        // to Event.Default.
        val event: Event = when (value) {
            is EventResponse.NoFirebase -> Event.NoFirebase
            is EventResponse.UserJoined -> {
                // Both arguments are defaulted independently, e.g. username null and episodeId 42
                // gives UserJoined(String.DEFAULT, 42); the episode id is passed by position.
                Event.UserJoined(
                    username = value.username ?: String.DEFAULT,
                    value.episodeId ?: Int.DEFAULT
                )
            }
            is EventResponse.NewComment -> {
                // The open-graph payload is parsed with the mapper's Gson instance; a null result
                // is absorbed by the safe calls below, but a Gson parse exception would escape
                // emit and no event would be produced.
                val openGraphData = mapper.gson.fromJson(
                    value.openGraphDataResponse,
                    OpenGraphData::class.java
                )
                // The five link-preview fields each fall back to String.DEFAULT separately, so a
                // preview missing only its image still keeps its url and title.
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
                    url = openGraphData?.url ?: String.DEFAULT,
                    openGraphDatatype = openGraphData?.type ?: String.DEFAULT,
                    image = openGraphData?.image ?: String.DEFAULT,
                    title = openGraphData?.title ?: String.DEFAULT,
                    description = openGraphData?.description ?: String.DEFAULT
                )
            }
            is EventResponse.NewQuiz -> Event.NewQuiz
            is EventResponse.CommentReported -> {
                // Only the comment id survives this mapping.
                Event.CommentReported(value.commentId ?: Long.DEFAULT)
            }
            is EventResponse.CommentHidden -> {
                Event.CommentHidden(value.commentId ?: Long.DEFAULT)
            }
            is EventResponse.ChatIsClosed -> {
                // The episode-lifecycle events below all reduce to a defaulted episode id.
                Event.ChatIsClosed(value.episodeId ?: Int.DEFAULT)
            }
            is EventResponse.ShowIsStarting -> {
                Event.ShowIsStarting(value.episodeId ?: Int.DEFAULT)
            }
            is EventResponse.CommentUpvoted -> {
                // Each of the four ids and counts is defaulted on its own, so a partly filled
                // upvote event still maps.
                Event.CommentUpvoted(
                    commentId = value.commentId ?: Long.DEFAULT,
                    episodeId = value.episodeId ?: Int.DEFAULT,
                    totalUpvotes = value.totalUpvotes ?: Int.DEFAULT,
                    userId = value.userId ?: Int.DEFAULT
                )
            }
            is EventResponse.YourCommentHidden -> {
                // Identifies the hidden comment by user, comment and episode, each defaulted
                // separately.
                Event.YourCommentHidden(
                    userId = value.userId ?: Int.DEFAULT,
                    commentId = value.commentId ?: Long.DEFAULT,
                    episodeId = value.episodeId ?: Int.DEFAULT
                )
            }
            is EventResponse.ShowIsEnding -> {
                Event.ShowIsEnding(value.episodeId ?: Int.DEFAULT)
            }
            is EventResponse.ShowEnded -> {
                Event.ShowEnded(value.episodeId ?: Int.DEFAULT)
            }
            is EventResponse.ActiveUsers -> {
                // The one event type that reaches the wrapped collector. For example, episodeId 7
                // with activeUsers null becomes ActiveUsers(7, Int.DEFAULT) and is emitted.
                Event.ActiveUsers(
                    value.episodeId ?: Int.DEFAULT,
                    value.activeUsers ?: Int.DEFAULT
                )
            }
            is EventResponse.UserBanned -> {
                // bannedUntil is kept as a string and not parsed into a date here.
                Event.UserBanned(
                    value.userId ?: Int.DEFAULT,
                    value.bannedUntil ?: String.DEFAULT
                )
            }
            is EventResponse.MarketingNotification -> {
                // A marker object; no payload from the response is carried over.
                Event.MarketingNotification
            }
            is EventResponse.QuizAvailable -> {
                // Here userId falls back to String.DEFAULT rather than Int.DEFAULT, and a null
                // voted becomes false; the start and end times fall back to DEFAULT_DATE.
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
                // Uses exactly the same field-by-field defaulting as QuizAvailable, so a change to
                // one mapping likely has to be made in the other as well.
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
            is EventResponse.QuizFinalResult -> {
                // The final quiz result keeps only identifiers: the comment, episode and quiz ids.
                Event.QuizFinalResult(
                    commentId = value.commentId ?: Long.DEFAULT,
                    episodeId = value.episodeId ?: Int.DEFAULT,
                    quizId = value.quizId ?: Int.DEFAULT
                )
            }
            is EventResponse.ShowOver -> {
                // A marker object; no episode id is kept, unlike RoomClosed below.
                Event.ShowOver
            }
            is EventResponse.RoomClosed -> {
                Event.RoomClosed(value.episodeId ?: Int.DEFAULT)
            }
            is EventResponse.EarnedBadge -> {
                // Badge title, description and image are passed by position and in that order.
                Event.EarnedBadge(
                    value.badgeTitle ?: String.DEFAULT,
                    value.badgeDescription ?: String.DEFAULT,
                    value.badgeImage ?: String.DEFAULT,
                )
            }
            is EventResponse.Error -> {
                // The cause is always wrapped in a new SayException.UnknownError. When the
                // response has no throwable, a fresh UnknownError becomes the cause of the outer
                // one.
                Event.Error(
                    value.message ?: String.DEFAULT,
                    SayException.UnknownError(value.throwable ?: SayException.UnknownError())
                )
            }
            is EventResponse.ReactionReceived -> {
                // In this event both episodeId and userId are strings and default to
                // String.DEFAULT.
                Event.ReactionReceived(
                    type = value.type ?: String.DEFAULT,
                    episodeId = value.episodeId ?: String.DEFAULT,
                    userID = value.userId ?: String.DEFAULT,
                    quickReactionId = value.quickReactionId ?: String.DEFAULT
                )
            }
            is EventResponse.ConnectionStateChanged -> {
                // type is passed through unchanged, while a missing connection state becomes the
                // name of ConnectionState.DISCONNECTED.
                Event.ConnectionStateChanged(
                    type = value.type,
                    connectionState = value.connectionState ?: ConnectionState.DISCONNECTED.name
                )
            }
            else -> Event.Default
        }
        // The downstream collector only accepts active-users events
        if (event is Event.ActiveUsers) collector.emit(event)
    }
}
