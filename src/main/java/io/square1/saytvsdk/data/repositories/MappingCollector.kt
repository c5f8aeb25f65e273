/*
 * Turns raw event responses into the SDK's app-level Event values. Each value passed to
 * MappingCollector.emit becomes exactly one Event, which is sent to the wrapped downstream
 * collector. The mapper is used only for its gson instance, to parse link-preview data on new
 * comments. No state is kept between calls, so values are handled one by one, in the order they
 * arrive.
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

// Maps each incoming EventResponse to its Event, filling missing values with defaults, and forwards it.
class MappingCollector<T>(
    private val collector: FlowCollector<Any>,
    private val mapper: EventMapper
) : FlowCollector<T> {

    /**
     * Suspends until the downstream collector's emit returns, so a slow consumer holds up the
     * upstream producer. An exception thrown downstream propagates out of this call.
     */
    override suspend fun emit(value: T) {
        // The unchecked cast is the precondition for T. A value that is not an EventResponse
        // throws ClassCastException here, before any branch runs. Every branch below calls emit
        // exactly once.
        when (val it = value as EventResponse) {
            is EventResponse.NoFirebase -> {
                // Object events such as this carry no data, so any fields on the response are
                // dropped.
                collector.emit(Event.NoFirebase)
            }
            is EventResponse.UserJoined -> {
                // Every nullable response field is replaced by its type's DEFAULT. A missing
                // username and a missing episodeId therefore still produce a UserJoined event
                // rather than being skipped.
                collector.emit(
                    Event.UserJoined(
                        username = it.username ?: String.DEFAULT,
                        episodeId = it.episodeId ?: Int.DEFAULT
                    )
                )
            }
            is EventResponse.NewComment -> {
                // When Gson returns null (for example for null input), openGraphData stays null
                // and the five link-preview fields below fall back to String.DEFAULT. Malformed
                // JSON makes fromJson throw, so no event is emitted for this value.
                val openGraphData = mapper.gson.fromJson(it.openGraphDataResponse, OpenGraphData::class.java)
                // likedByMe and reportedByMe are passed through unchanged with no default. All
                // other fields take DEFAULT or DEFAULT_DATE when null.
                collector.emit(
                    Event.NewComment(
                        commentId = it.commentId ?: Long.DEFAULT,
                        episodeId = it.episodeId ?: Int.DEFAULT,
                        likedByMe = it.likedByMe,
                        totalUpvotes = it.totalUpvotes ?: Int.DEFAULT,
                        reportedByMe = it.reportedByMe,
                        totalReports = it.totalReports ?: Int.DEFAULT,
                        message = it.message ?: String.DEFAULT,
                        createdAt = it.createdAt ?: DEFAULT_DATE,
                        userId = it.userId ?: Int.DEFAULT,
                        username = it.username ?: String.DEFAULT,
                        name = it.name ?: String.DEFAULT,
                        userAvatar = it.userAvatar ?: String.DEFAULT,
                        userColor = it.userColor ?: String.DEFAULT,
                        userRole = it.userRole ?: String.DEFAULT,
                        url = openGraphData?.url ?: String.DEFAULT,
                        openGraphDatatype = openGraphData?.type ?: String.DEFAULT,
                        image = openGraphData?.image ?: String.DEFAULT,
                        title = openGraphData?.title ?: String.DEFAULT,
                        description = openGraphData?.description ?: String.DEFAULT
                    )
                )
            }
            is EventResponse.NewQuiz -> {
                // NewQuiz carries no quiz details. Those arrive later through QuizAvailable.
                collector.emit(Event.NewQuiz)
            }
            is EventResponse.CommentReported -> {
                // A missing commentId becomes Long.DEFAULT, not Int, matching the Long comment ids
                // used elsewhere.
                collector.emit(
                    Event.CommentReported(
                        commentId = it.commentId ?: Long.DEFAULT
                    )
                )
            }
            is EventResponse.CommentHidden -> {
                // Same fallback as CommentReported: only the comment id is kept.
                collector.emit(
                    Event.CommentHidden(
                        commentId = it.commentId ?: Long.DEFAULT
                    )
                )
            }
            is EventResponse.ChatIsClosed -> {
                // Episode-only events such as this one keep nothing but the episode id.
                collector.emit(
                    Event.ChatIsClosed(
                        episodeId = it.episodeId ?: Int.DEFAULT
                    )
                )
            }
            is EventResponse.ShowIsStarting -> {
                // This mapping has the same shape as ChatIsClosed, ShowIsEnding, ShowEnded and
                // RoomClosed.
                collector.emit(
                    Event.ShowIsStarting(
                        episodeId = it.episodeId ?: Int.DEFAULT
                    )
                )
            }
            is EventResponse.CommentUpvoted -> {
                // Each of the four counters and ids falls back independently. A partly filled
                // response still yields an event, with defaults in the missing slots.
                collector.emit(
                    Event.CommentUpvoted(
                        commentId = it.commentId ?: Long.DEFAULT,
                        episodeId = it.episodeId ?: Int.DEFAULT,
                        totalUpvotes = it.totalUpvotes ?: Int.DEFAULT,
                        userId = it.userId ?: Int.DEFAULT
                    )
                )
            }
            is EventResponse.YourCommentHidden -> {
                // This branch maps the same ids as CommentHidden plus userId and episodeId.
                collector.emit(
                    Event.YourCommentHidden(
                        userId = it.userId ?: Int.DEFAULT,
                        commentId = it.commentId ?: Long.DEFAULT,
                        episodeId = it.episodeId ?: Int.DEFAULT
                    )
                )
            }
            is EventResponse.ShowIsEnding -> {
                // Only the episode id is carried over.
                collector.emit(
                    Event.ShowIsEnding(
                        episodeId = it.episodeId ?: Int.DEFAULT
                    )
                )
            }
            is EventResponse.ShowEnded -> {
                // This is a separate event from ShowOver, which carries no episode id.
                collector.emit(
                    Event.ShowEnded(
                        episodeId = it.episodeId ?: Int.DEFAULT
                    )
                )
            }
            is EventResponse.ActiveUsers -> {
                // A missing activeUsers count becomes Int.DEFAULT, so consumers cannot tell it
                // apart from a real count with that value.
                collector.emit(
                    Event.ActiveUsers(
                        episodeId = it.episodeId ?: Int.DEFAULT,
                        activeUsers = it.activeUsers ?: Int.DEFAULT
                    )
                )
            }
            is EventResponse.UserBanned -> {
                // bannedUntil stays a string and is not parsed as a date. A missing value becomes
                // String.DEFAULT, not DEFAULT_DATE.
                collector.emit(
                    Event.UserBanned(
                        userId = it.userId ?: Int.DEFAULT,
                        bannedUntil = it.bannedUntil ?: String.DEFAULT
                    )
                )
            }
            is EventResponse.MarketingNotification -> {
                // Like NewQuiz, this is a data-free object event.
                collector.emit(Event.MarketingNotification)
            }
            is EventResponse.QuizAvailable -> {
                // Here userId falls back to String.DEFAULT, because quiz events use a string user
                // id unlike the Int ids in comment events. A missing voted flag is treated as
                // false, and missing times become DEFAULT_DATE.
                collector.emit(
                    Event.QuizAvailable(
                        episodeId = it.episodeId ?: Int.DEFAULT,
                        option1 = it.option1 ?: String.DEFAULT,
                        option2 = it.option2 ?: String.DEFAULT,
                        option3 = it.option3 ?: String.DEFAULT,
                        option4 = it.option4 ?: String.DEFAULT,
                        quizId = it.quizId ?: Int.DEFAULT,
                        title = it.title ?: String.DEFAULT,
                        userUsername = it.userUsername ?: String.DEFAULT,
                        userId = it.userId ?: String.DEFAULT,
                        voted = it.voted ?: false,
                        startTime = it.startTime ?: DEFAULT_DATE,
                        endTime = it.endTime ?: DEFAULT_DATE,
                        option1Total = it.option1Total ?: Int.DEFAULT,
                        option2Total = it.option2Total ?: Int.DEFAULT,
                        option3Total = it.option3Total ?: Int.DEFAULT,
                        option4Total = it.option4Total ?: Int.DEFAULT
                    )
                )

            }
            is EventResponse.QuizPartialResult -> {
                // This mirrors the QuizAvailable mapping field for field, so a change to one quiz
                // mapping usually needs the same change here.
                collector.emit(
                    Event.QuizPartialResult(
                        episodeId = it.episodeId ?: Int.DEFAULT,
                        option1 = it.option1 ?: String.DEFAULT,
                        option2 = it.option2 ?: String.DEFAULT,
                        option3 = it.option3 ?: String.DEFAULT,
                        option4 = it.option4 ?: String.DEFAULT,
                        quizId = it.quizId ?: Int.DEFAULT,
                        title = it.title ?: String.DEFAULT,
                        userUsername = it.userUsername ?: String.DEFAULT,
                        userId = it.userId ?: String.DEFAULT,
                        voted = it.voted ?: false,
                        startTime = it.startTime ?: DEFAULT_DATE,
                        endTime = it.endTime ?: DEFAULT_DATE,
                        option1Total = it.option1Total ?: Int.DEFAULT,
                        option2Total = it.option2Total ?: Int.DEFAULT,
                        option3Total = it.option3Total ?: Int.DEFAULT,
                        option4Total = it.option4Total ?: Int.DEFAULT
                    )
                )

            }
            is EventResponse.QuizFinalResult -> {
                // The final result keeps only the ids. Option texts and totals are not carried
                // over.
                collector.emit(
                    Event.QuizFinalResult(
                        commentId = it.commentId ?: Long.DEFAULT,
                        episodeId = it.episodeId ?: Int.DEFAULT,
                        quizId = it.quizId ?: Int.DEFAULT
                    )
                )
            }
            is EventResponse.ShowOver -> {
                // A data-free object event, distinct from ShowEnded.
                collector.emit(Event.ShowOver)
            }
            is EventResponse.RoomClosed -> {
                // Only the episode id is carried over.
                collector.emit(
                    Event.RoomClosed(
                        episodeId = it.episodeId ?: Int.DEFAULT
                    )
                )
            }
            is EventResponse.EarnedBadge -> {
                // Each of the three badge strings defaults to String.DEFAULT on its own.
                collector.emit(
                    Event.EarnedBadge(
                        badgeTitle = it.badgeTitle ?: String.DEFAULT,
                        badgeDescription = it.badgeDescription ?: String.DEFAULT,
                        badgeImage = it.badgeImage ?: String.DEFAULT
                    )
                )
            }
            is EventResponse.Error -> {
                // The emitted throwable is always a SayException.UnknownError. It wraps the
                // response's throwable, or another fresh UnknownError when none is present, so the
                // original exception is reachable only as the cause.
                collector.emit(
                    Event.Error(
                        message = it.message ?: String.DEFAULT,
                        throwable = SayException.UnknownError(it.throwable ?: SayException.UnknownError())
                    )
                )
            }
            is EventResponse.ReactionReceived -> {
                // The episode id is a String here, unlike the Int ids in the other events, and the
                // response's userId is passed into the parameter named userID.
                collector.emit(
                    Event.ReactionReceived(
                        type = it.type ?: String.DEFAULT,
                        episodeId = it.episodeId ?: String.DEFAULT,
                        userID = it.userId ?: String.DEFAULT,
                        quickReactionId = it.quickReactionId ?: String.DEFAULT
                    )
                )
            }
            is EventResponse.ConnectionStateChanged -> {
                // type is passed through without a default. A missing connectionState becomes the
                // enum constant name "DISCONNECTED", so an unknown state reads as disconnected.
                collector.emit(
                    Event.ConnectionStateChanged(
                        type = it.type,
                        connectionState = it.connectionState ?: ConnectionState.DISCONNECTED.name
                    )
                )

            }
            else -> collector.emit(Event.Default)
        }
    }

}
