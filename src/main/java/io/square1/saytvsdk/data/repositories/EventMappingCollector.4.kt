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
 * Maps each received [EventResponse] to its UI [Event] and forwards it to [collector].
 */
internal class EventMappingCollector<T>(
    private val collector: FlowCollector<Event>,
    private val mapper: EventMapper
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast is unchecked at runtime for the generic T, so a value that is not an
        // EventResponse throws ClassCastException here and nothing is forwarded.
        val response = value as EventResponse
        // Each missing field is replaced by a type default (Int, Long or String DEFAULT,
        // DEFAULT_DATE or false), so UI events never carry nulls; a zero or empty id therefore can
        // mean the field was absent.
        val result: Event = when(response) {
            is EventResponse.ActiveUsers -> {
                Event.ActiveUsers(response.episodeId ?: Int.DEFAULT,response.activeUsers ?: Int.DEFAULT)
            }
            is EventResponse.ChatIsClosed -> {
                Event.ChatIsClosed(response.episodeId ?: Int.DEFAULT)
            }
            is EventResponse.ShowOver -> {
                Event.ShowOver
            }
            is EventResponse.ShowEnded -> {
                Event.ShowEnded(response.episodeId ?: Int.DEFAULT)
            }
            is EventResponse.ShowIsEnding -> {
                Event.ShowIsEnding(response.episodeId ?: Int.DEFAULT)
            }
            is EventResponse.ShowIsStarting -> {
                Event.ShowIsStarting(response.episodeId ?: Int.DEFAULT)
            }
            is EventResponse.MarketingNotification -> {
                Event.MarketingNotification
            }
            is EventResponse.NewComment -> {
                // The open-graph payload is parsed with the mapper's Gson instance; an unparseable
                // payload makes fromJson throw and the comment is not emitted, while a null
                // payload gives null data and every link field falls back to String.DEFAULT.
                val data: OpenGraphData? =
                    mapper.gson.fromJson(response.openGraphDataResponse, OpenGraphData::class.java)

                Event.NewComment(
                    response.commentId ?: Long.DEFAULT,
                    response.episodeId ?: Int.DEFAULT,
                    response.likedByMe,
                    response.totalUpvotes ?: Int.DEFAULT,
                    response.reportedByMe,
                    response.totalReports ?: Int.DEFAULT,
                    response.message ?: String.DEFAULT,
                    response.createdAt ?: DEFAULT_DATE,
                    userId = response.userId ?: Int.DEFAULT,
                    username = response.username ?: String.DEFAULT,
                    name = response.name ?: String.DEFAULT,
                    userAvatar = response.userAvatar ?: String.DEFAULT,
                    userColor = response.userColor ?: String.DEFAULT,
                    userRole = response.userRole ?: String.DEFAULT,
                    url = data?.url ?: String.DEFAULT,
                    type = data?.type ?: String.DEFAULT,
                    image = data?.image ?: String.DEFAULT,
                    title = data?.title ?: String.DEFAULT,
                    description = data?.description ?: String.DEFAULT
                )
            }
            is EventResponse.CommentHidden -> {
                Event.CommentHidden(response.commentId ?: Long.DEFAULT)
            }
            is EventResponse.CommentReported -> {
                Event.CommentReported(response.commentId ?: Long.DEFAULT)
            }
            is EventResponse.CommentUpvoted -> {
                Event.CommentUpvoted(
                    response.commentId ?: Long.DEFAULT,
                    response.episodeId ?: Int.DEFAULT,
                    response.totalUpvotes ?: Int.DEFAULT,
                    userId = response.userId ?: Int.DEFAULT
                )
            }
            is EventResponse.Error -> {
                Event.Error(
                    response.message ?: String.DEFAULT,
                    (response.throwable ?: SayException.UnknownError()).let {
                        SayException.UnknownError(it)
                    }
                )
            }
            is EventResponse.NoFirebase -> {
                Event.NoFirebase
            }
            is EventResponse.QuizAvailable -> {
                Event.QuizAvailable(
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
            }
            is EventResponse.QuizFinalResult -> {
                Event.QuizFinalResult(
                    response.commentId ?: Long.DEFAULT,
                    response.episodeId ?: Int.DEFAULT,
                    response.quizId ?: Int.DEFAULT
                )
            }
            is EventResponse.QuizPartialResult -> {
                Event.QuizPartialResult(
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
            }
            is EventResponse.UserBanned -> {
                Event.UserBanned(
                    response.userId ?: Int.DEFAULT,
                    response.bannedUntil ?: String.DEFAULT
                )
            }
            is EventResponse.UserJoined -> {
                Event.UserJoined(
                    response.username ?: String.DEFAULT,
                    response.episodeId ?: Int.DEFAULT
                )
            }
            is EventResponse.YourCommentHidden -> {
                Event.YourCommentHidden(
                    response.userId ?: Int.DEFAULT,
                    response.commentId ?: Long.DEFAULT,
                    response.episodeId ?: Int.DEFAULT
                )
            }
            is EventResponse.NewQuiz -> {
                Event.NewQuiz
            }
            is EventResponse.RoomClosed -> {
                Event.RoomClosed(
                    response.episodeId ?: Int.DEFAULT
                )
            }
            is EventResponse.EarnedBadge -> {
                Event.EarnedBadge(
                    response.badgeTitle ?: String.DEFAULT,
                    response.badgeDescription ?: String.DEFAULT,
                    response.badgeImage ?: String.DEFAULT
                )
            }
            is EventResponse.ReactionReceived -> {
                Event.ReactionReceived(
                    response.type ?: String.DEFAULT,
                    response.episodeId ?: String.DEFAULT,
                    response.userId ?: String.DEFAULT,
                    response.quickReactionId ?: String.DEFAULT
                )
            }
            is EventResponse.ConnectionStateChanged -> {
                // The type passes through unchanged, and a missing state is reported as the name
                // of DISCONNECTED, so an absent value reads as a lost connection rather than an
                // unknown one.
                Event.ConnectionStateChanged(
                    response.type,
                    response.connectionState ?: ConnectionState.DISCONNECTED.name
                )
            }
            else -> {
                // Responses without a branch of their own map to Event.Default instead of being
                // dropped, so the collector still receives one event per value.
                Event.Default
            }
        }
        // Exactly one mapped event is forwarded per received value, in arrival order, and the call
        // suspends until the downstream collector accepts it.
        collector.emit(result)
    }

}
