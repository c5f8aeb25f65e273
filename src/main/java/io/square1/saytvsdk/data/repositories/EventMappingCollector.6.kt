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
 * Collector that maps each EventResponse to an Event and forwards it to the outer collector.
 */
internal class EventMappingCollector<T>(
    private val collector: FlowCollector<Event>,
    private val mapper: EventMapper,
) : FlowCollector<T> {

    /**
     * Mapping is purely per value and keeps no state between emissions, so one instance can be
     * reused across collections of the same upstream flow. Ordering of events matches the upstream
     * order.
     */
    override suspend fun emit(value: T) {
        // The class is generic over T, yet every value is cast to EventResponse. Any other type
        // throws ClassCastException here, before anything reaches the outer collector, so upstream
        // flows must emit only EventResponse values.
        val response = value as EventResponse
        // Each incoming value produces exactly one emission, and this call suspends until the
        // outer collector has taken it. Nothing is dropped or filtered. Subtypes with no matching
        // branch become Event.Default. Nullable response fields are replaced with the DEFAULT
        // constants (or false, DISCONNECTED's name, or DEFAULT_DATE), so downstream Event fields
        // are never null even when the payload omits them. Because of this, a field can't signal
        // "missing" any more: a DEFAULT id is indistinguishable from a real id equal to that
        // value. For Error, a missing throwable is replaced with a fresh UnknownError, which is
        // then wrapped again. The result is always an UnknownError whose cause is either the
        // original throwable or another UnknownError. For UserBanned, bannedUntil is passed as
        // status. For ReactionReceived and the quiz events, episodeId or userId stay as strings
        // rather than ints.
        collector.emit(
            when (response) {
                is EventResponse.MarketingNotification -> Event.MarketingNotification
                is EventResponse.NoFirebase -> Event.NoFirebase
                is EventResponse.UserJoined -> Event.UserJoined(
                    username = response.username ?: String.DEFAULT,
                    episodeId = response.episodeId ?: Int.DEFAULT,
                )
                is EventResponse.NewComment -> {
                    // Open graph payload arrives as raw JSON and is parsed once per comment
                    val openGraphData = mapper.gson.fromJson(
                        response.openGraphDataResponse,
                        OpenGraphData::class.java
                    )
                    // Gson returns null when openGraphDataResponse is null, so a comment without a
                    // link preview gets String.DEFAULT for url, type, image, title and
                    // description. Malformed JSON, by contrast, makes fromJson throw, and that
                    // exception escapes emit without producing any Event for this comment. The
                    // parse runs before the Event is built, so a failure there stops the whole
                    // comment, not just its preview fields.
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
                        description = openGraphData?.description ?: String.DEFAULT,
                    )
                }
                is EventResponse.ActiveUsers -> Event.ActiveUsers(
                    episodeId = response.episodeId ?: Int.DEFAULT,
                    activeUsers = response.activeUsers ?: Int.DEFAULT,
                )
                is EventResponse.ChatIsClosed -> Event.ChatIsClosed(response.episodeId ?: Int.DEFAULT)
                is EventResponse.ShowIsStarting -> Event.ShowIsStarting(response.episodeId ?: Int.DEFAULT)
                is EventResponse.ShowIsEnding -> Event.ShowIsEnding(response.episodeId ?: Int.DEFAULT)
                is EventResponse.ShowEnded -> Event.ShowEnded(response.episodeId ?: Int.DEFAULT)
                is EventResponse.ConnectionStateChanged -> Event.ConnectionStateChanged(
                    type = response.type,
                    connectionState = response.connectionState
                        ?: ConnectionState.DISCONNECTED.name,
                )
                is EventResponse.Error -> Event.Error(
                    message = response.message ?: String.DEFAULT,
                    error = SayException.UnknownError(
                        response.throwable ?: SayException.UnknownError()
                    )
                )

                is EventResponse.CommentHidden -> Event.CommentHidden(commentId = response.commentId ?: Long.DEFAULT)
                is EventResponse.YourCommentHidden -> Event.YourCommentHidden(
                    userId = response.userId ?: Int.DEFAULT,
                    commentId = response.commentId ?: Long.DEFAULT,
                    episodeId = response.episodeId ?: Int.DEFAULT,
                )

                is EventResponse.CommentReported -> Event.CommentReported(commentId = response.commentId ?: Long.DEFAULT)
                is EventResponse.CommentUpvoted -> Event.CommentUpvoted(
                    commentId = response.commentId ?: Long.DEFAULT,
                    episodeId = response.episodeId ?: Int.DEFAULT,
                    totalUpvotes = response.totalUpvotes ?: Int.DEFAULT,
                    userId = response.userId ?: Int.DEFAULT,
                )
                is EventResponse.EarnedBadge -> Event.EarnedBadge(
                    badgeTitle = response.badgeTitle ?: String.DEFAULT,
                    badgeDescription = response.badgeDescription ?: String.DEFAULT,
                    badgeImage = response.badgeImage ?: String.DEFAULT,
                )

                is EventResponse.NewQuiz -> Event.NewQuiz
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
                is EventResponse.QuizFinalResult -> Event.QuizFinalResult(
                    commentId = response.commentId ?: Long.DEFAULT,
                    episodeId = response.episodeId ?: Int.DEFAULT,
                    quizId = response.quizId ?: Int.DEFAULT,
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
                is EventResponse.ShowOver -> Event.ShowOver
                is EventResponse.RoomClosed -> Event.RoomClosed(response.episodeId ?: Int.DEFAULT)
                is EventResponse.UserBanned -> Event.UserBanned(
                    userId = response.userId ?: Int.DEFAULT,
                    status = response.bannedUntil ?: String.DEFAULT,
                )
                is EventResponse.ReactionReceived -> Event.ReactionReceived(
                    type = response.type ?: String.DEFAULT,
                    episodeId = response.episodeId ?: String.DEFAULT,
                    userId = response.userId ?: String.DEFAULT,
                    quickReactionId = response.quickReactionId ?: String.DEFAULT,
                )
                else -> Event.Default
            }
        )
    }
}
