/*
 * Provides Flow operators for the event stream: one drops null emissions, the other turns each
 * data-layer EventResponse into the matching UI Event. mapToUi checks the runtime subtype of each
 * response and builds the Event of the same kind. Every nullable field is replaced by a DEFAULT
 * value, so UI events never carry null for those fields. Each result is cast to the reified R, so
 * R must be a supertype of every Event produced (usually Event itself), or the cast throws
 * ClassCastException inside the flow. filterNullValues can use !! because filter has already
 * removed every null before map runs.
 */
package io.square1.saytvsdk.core.extension

import io.square1.saytvsdk.app.model.ConnectionState
import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.app.model.quiz.OpenGraphData
import io.square1.saytvsdk.core.exception.SayException
import io.square1.saytvsdk.data.model.responses.EventResponse
import io.square1.saytvsdk.mapper.EventMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Filters [Flow] of null values.
 */
fun <T> Flow<T?>.filterNullValues(): Flow<T> = filter { it != null }.map { it!! }

/**
 * Maps [Flow] of [EventResponse] data from the Data layer to UI [Event].
 */
inline fun <reified T : EventResponse?, reified R : Event> Flow<T>.mapToUi(eventMapper: EventMapper): Flow<R> =
    this.map { response ->
        when (response) {
            is EventResponse.NoFirebase -> {
                // Only the kind of response is kept: the singleton event carries no data, so any
                // fields on the response are dropped.
                Event.NoFirebase as R
            }
            is EventResponse.UserJoined -> {
                Event.UserJoined(
                    response.username ?: String.DEFAULT,
                    response.episodeId ?: Int.DEFAULT
                ) as R
            }
            is EventResponse.NewComment -> {
                // Parses the nested Open Graph payload with the mapper's Gson. When Gson returns
                // null, og is null and every link field below falls back to String.DEFAULT.
                // Malformed JSON throws from fromJson and ends the collecting flow.
                val og = eventMapper.gson.fromJson(response.openGraphDataResponse, OpenGraphData::class.java)
                // likedByMe and reportedByMe are passed through as they are, with no default.
                // Every other nullable field gets the DEFAULT of its type.
                Event.NewComment(
                    commentId = response.commentId ?: Long.DEFAULT,
                    episodeId = response.episodeId ?: Int.DEFAULT,
                    likedByMe = response.likedByMe,
                    totalUpvotes = response.totalUpvotes ?: Int.DEFAULT,
                    reportedByMe = response.reportedByMe,
                    totalReports = response.totalReports ?: Int.DEFAULT,
                    message = response.message ?: String.DEFAULT,
                    createdAt = (response.createdAt ?: DEFAULT_DATE),
                    userId = response.userId ?: Int.DEFAULT,
                    username = response.username ?: String.DEFAULT,
                    name = response.name ?: String.DEFAULT,
                    userAvatar = response.userAvatar ?: String.DEFAULT,
                    userColor = response.userColor ?: String.DEFAULT,
                    userRole = response.userRole ?: String.DEFAULT,
                    url = og?.url ?: String.DEFAULT,
                    openGraphDatatype = og?.type ?: String.DEFAULT,
                    image = og?.image ?: String.DEFAULT,
                    title = og?.title ?: String.DEFAULT,
                    description = og?.description ?: String.DEFAULT
                ) as R
            }
            is EventResponse.NewQuiz -> {
                Event.NewQuiz as R
            }
            is EventResponse.CommentReported -> {
                // A missing id becomes Long.DEFAULT rather than null, so consumers must treat that
                // value as "no comment".
                Event.CommentReported(response.commentId ?: Long.DEFAULT) as R
            }
            is EventResponse.CommentHidden -> {
                Event.CommentHidden(response.commentId ?: Long.DEFAULT) as R
            }
            is EventResponse.ChatIsClosed -> {
                Event.ChatIsClosed(response.episodeId ?: Int.DEFAULT) as R
            }
            is EventResponse.ShowIsStarting -> {
                Event.ShowIsStarting(response.episodeId ?: Int.DEFAULT) as R
            }
            is EventResponse.CommentUpvoted -> {
                // Uses named arguments, so the order here does not need to match the constructor.
                Event.CommentUpvoted(
                    commentId = response.commentId ?: Long.DEFAULT,
                    episodeId = response.episodeId ?: Int.DEFAULT,
                    totalUpvotes = response.totalUpvotes ?: Int.DEFAULT,
                    userId = response.userId ?: Int.DEFAULT
                ) as R
            }
            is EventResponse.YourCommentHidden -> {
                Event.YourCommentHidden(
                    userId = response.userId ?: Int.DEFAULT,
                    commentId = response.commentId ?: Long.DEFAULT,
                    episodeId = response.episodeId ?: Int.DEFAULT
                ) as R
            }
            is EventResponse.ShowIsEnding -> {
                Event.ShowIsEnding(response.episodeId ?: Int.DEFAULT) as R
            }
            is EventResponse.ShowEnded -> {
                Event.ShowEnded(response.episodeId ?: Int.DEFAULT) as R
            }
            is EventResponse.ActiveUsers -> {
                // Positional arguments: the episode id comes first, then the active user count.
                Event.ActiveUsers(response.episodeId ?: Int.DEFAULT, response.activeUsers ?: Int.DEFAULT) as R
            }
            is EventResponse.UserBanned -> {
                // bannedUntil stays a raw string. A missing value becomes String.DEFAULT, not a
                // parsed date.
                Event.UserBanned(response.userId ?: Int.DEFAULT, response.bannedUntil ?: String.DEFAULT) as R
            }
            is EventResponse.MarketingNotification -> {
                Event.MarketingNotification as R
            }
            is EventResponse.QuizAvailable -> {
                // Arguments are positional, so they must follow the constructor's parameter order.
                // userId falls back to a String default here, not an Int, and a missing voted flag
                // reads as false.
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
                ) as R
            }
            is EventResponse.QuizPartialResult -> {
                // Uses the same sixteen positional fields and defaults as QuizAvailable, so a
                // change to one branch usually needs the same change in the other.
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
                ) as R
            }
            is EventResponse.QuizFinalResult -> {
                // Positional order is comment id, then episode id, then quiz id.
                Event.QuizFinalResult(
                    response.commentId ?: Long.DEFAULT,
                    response.episodeId ?: Int.DEFAULT,
                    response.quizId ?: Int.DEFAULT
                ) as R
            }
            is EventResponse.ShowOver -> {
                Event.ShowOver as R
            }
            is EventResponse.RoomClosed -> {
                Event.RoomClosed(response.episodeId ?: Int.DEFAULT) as R
            }
            is EventResponse.EarnedBadge -> {
                Event.EarnedBadge(
                    response.badgeTitle ?: String.DEFAULT,
                    response.badgeDescription ?: String.DEFAULT,
                    response.badgeImage ?: String.DEFAULT
                ) as R
            }
            is EventResponse.Error -> {
                // The cause is never null. A missing throwable is replaced by a fresh
                // UnknownError, and the result is then wrapped again in UnknownError. For example,
                // a null throwable gives UnknownError(UnknownError()).
                Event.Error(
                    response.message ?: String.DEFAULT,
                    SayException.UnknownError(response.throwable ?: SayException.UnknownError())
                ) as R
            }
            is EventResponse.ReactionReceived -> {
                // Unlike most branches, episodeId and userId default to strings here, which
                // matches the string fields this event takes.
                Event.ReactionReceived(
                    response.type ?: String.DEFAULT,
                    response.episodeId ?: String.DEFAULT,
                    response.userId ?: String.DEFAULT,
                    response.quickReactionId ?: String.DEFAULT
                ) as R
            }
            is EventResponse.ConnectionStateChanged -> {
                // type is passed without a default. A missing state becomes the name of
                // DISCONNECTED, so the UI treats an unknown state as disconnected.
                Event.ConnectionStateChanged(
                    response.type,
                    response.connectionState ?: ConnectionState.DISCONNECTED.name
                ) as R
            }
            else -> {
                // Reached for any response subtype not listed above. Because T is nullable, it is
                // also reached for a null emission, which becomes Event.Default instead of being
                // filtered out.
                Event.Default as R
            }
        }
    }
