package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.ConnectionState
import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.app.model.quiz.OpenGraphData
import io.square1.saytvsdk.core.exception.SayException
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.core.extension.DEFAULT_DATE
import io.square1.saytvsdk.data.model.responses.EventResponse
import io.square1.saytvsdk.mapper.EventMapper
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each incoming [EventResponse] to its UI [Event] and forwards it downstream.
 */
class EventResponseCollector<T>(
    private val collector: FlowCollector<Event>,
    private val mapper: EventMapper,
) : FlowCollector<EventResponse> {
    /**
     * Each response yields exactly one downstream Event, so this collector never filters or
     * duplicates events. The mapping is synchronous apart from the downstream emit, and every
     * nullable response field is replaced by a fallback, so UI events never carry null for the
     * fields mapped here. Subtypes without a branch below become Event.Default rather than being
     * dropped.
     */
    override suspend fun emit(value: EventResponse) {
        // The when expression is evaluated first and its result is passed to emit, so a throw
        // while mapping means nothing is emitted for that value. The Error branch always wraps the
        // throwable in SayException.UnknownError. When none is present, the wrapped cause is
        // itself a fresh UnknownError, so downstream code always receives an UnknownError type. A
        // missing connectionState becomes the name of ConnectionState.DISCONNECTED, so an unknown
        // state reads as disconnected instead of empty.
        collector.emit(
            when (value) {
                is EventResponse.NoFirebase -> Event.NoFirebase
                is EventResponse.UserJoined ->
                    Event.UserJoined(
                        username = value.username.orDefault(),
                        episodeId = value.episodeId.orDefault(),
                    )

                is EventResponse.NewComment -> {
                    // Gson's fromJson returns null when openGraphDataResponse is null or empty, so
                    // the link-preview fields below use safe calls and fall back to the SDK
                    // defaults. Malformed JSON makes Gson throw JsonSyntaxException, which is not
                    // caught here, so emit fails instead of forwarding the comment.
                    val openGraphData = mapper.gson.fromJson(value.openGraphDataResponse, OpenGraphData::class.java)
                    // Missing counters become Int.DEFAULT and missing timestamps become
                    // DEFAULT_DATE. A comment with no createdAt therefore has a placeholder date
                    // rather than the time it arrived. likedByMe and reportedByMe are passed
                    // through without a fallback.
                    Event.NewComment(
                        commentId = value.commentId.orDefault(),
                        episodeId = value.episodeId.orDefault(),
                        likedByMe = value.likedByMe,
                        totalUpvotes = value.totalUpvotes.orDefault(),
                        reportedByMe = value.reportedByMe,
                        totalReports = value.totalReports.orDefault(),
                        message = value.message.orDefault(),
                        createdAt = value.createdAt.orDefaultDate(),
                        username = value.username.orDefault(),
                        name = value.name.orDefault(),
                        userAvatar = value.userAvatar.orDefault(),
                        userRole = value.userRole.orDefault(),
                        url = openGraphData?.url.orDefault(),
                        type = openGraphData?.type.orDefault(),
                        image = openGraphData?.image.orDefault(),
                        title = openGraphData?.title.orDefault(),
                        userColor = value.userColor.orDefault(),
                        description = openGraphData?.description.orDefault(),
                        userId = value.userId.orDefault(),
                    )
                }

                is EventResponse.NewQuiz -> Event.NewQuiz
                is EventResponse.CommentReported -> Event.CommentReported(commentId = value.commentId.orDefault())
                is EventResponse.CommentHidden -> Event.CommentHidden(commentId = value.commentId.orDefault())
                is EventResponse.ChatIsClosed -> Event.ChatIsClosed(episodeId = value.episodeId.orDefault())
                is EventResponse.ShowIsStarting -> Event.ShowIsStarting(episodeId = value.episodeId.orDefault())
                is EventResponse.CommentUpvoted ->
                    Event.CommentUpvoted(
                        commentId = value.commentId.orDefault(),
                        episodeId = value.episodeId.orDefault(),
                        totalUpvotes = value.totalUpvotes.orDefault(),
                        userId = value.userId.orDefault(),
                    )

                is EventResponse.YourCommentHidden ->
                    Event.YourCommentHidden(
                        userId = value.userId.orDefault(),
                        commentId = value.commentId.orDefault(),
                        episodeId = value.episodeId.orDefault(),
                    )

                is EventResponse.ShowIsEnding -> Event.ShowIsEnding(episodeId = value.episodeId.orDefault())
                is EventResponse.ShowEnded -> Event.ShowEnded(episodeId = value.episodeId.orDefault())
                is EventResponse.ActiveUsers ->
                    Event.ActiveUsers(
                        episodeId = value.episodeId.orDefault(),
                        activeUsers = value.activeUsers.orDefault(),
                    )

                is EventResponse.UserBanned ->
                    Event.UserBanned(
                        userId = value.userId.orDefault(),
                        bannedUntil = value.bannedUntil.orDefault(),
                    )

                is EventResponse.MarketingNotification -> Event.MarketingNotification
                is EventResponse.QuizAvailable ->
                    Event.QuizAvailable(
                        episodeId = value.episodeId.orDefault(),
                        option1 = value.option1.orDefault(),
                        option2 = value.option2.orDefault(),
                        option3 = value.option3.orDefault(),
                        option4 = value.option4.orDefault(),
                        quizId = value.quizId.orDefault(),
                        title = value.title.orDefault(),
                        userUsername = value.userUsername.orDefault(),
                        userId = value.userId.orDefault(),
                        voted = value.voted.orDefault(),
                        startTime = value.startTime.orDefaultDate(),
                        endTime = value.endTime.orDefaultDate(),
                        option1Total = value.option1Total.orDefault(),
                        option2Total = value.option2Total.orDefault(),
                        option3Total = value.option3Total.orDefault(),
                        option4Total = value.option4Total.orDefault(),
                    )

                is EventResponse.QuizPartialResult ->
                    Event.QuizPartialResult(
                        episodeId = value.episodeId.orDefault(),
                        option1 = value.option1.orDefault(),
                        option2 = value.option2.orDefault(),
                        option3 = value.option3.orDefault(),
                        option4 = value.option4.orDefault(),
                        quizId = value.quizId.orDefault(),
                        title = value.title.orDefault(),
                        userUsername = value.userUsername.orDefault(),
                        userId = value.userId.orDefault(),
                        voted = value.voted.orDefault(),
                        startTime = value.startTime.orDefaultDate(),
                        endTime = value.endTime.orDefaultDate(),
                        option1Total = value.option1Total.orDefault(),
                        option2Total = value.option2Total.orDefault(),
                        option3Total = value.option3Total.orDefault(),
                        option4Total = value.option4Total.orDefault(),
                    )

                is EventResponse.QuizFinalResult ->
                    Event.QuizFinalResult(
                        commentId = value.commentId.orDefault(),
                        episodeId = value.episodeId.orDefault(),
                        quizId = value.quizId.orDefault(),
                    )

                is EventResponse.ShowOver -> Event.ShowOver
                is EventResponse.RoomClosed -> Event.RoomClosed(episodeId = value.episodeId.orDefault())
                is EventResponse.EarnedBadge ->
                    Event.EarnedBadge(
                        badgeTitle = value.badgeTitle.orDefault(),
                        badgeDescription = value.badgeDescription.orDefault(),
                        badgeImage = value.badgeImage.orDefault(),
                    )

                is EventResponse.Error ->
                    Event.Error(
                        message = value.message.orDefault(),
                        throwable = SayException.UnknownError(value.throwable ?: SayException.UnknownError()),
                    )

                is EventResponse.ReactionReceived ->
                    Event.ReactionReceived(
                        userId = value.userId.orDefault(),
                        episodeId = value.episodeId.orDefault(),
                        quickReactionId = value.quickReactionId.orDefault(),
                        type = value.type.orDefault(),
                    )

                is EventResponse.ConnectionStateChanged -> Event.ConnectionStateChanged(value.type, value.connectionState ?: ConnectionState.DISCONNECTED.name)
                else -> Event.Default
            },
        )
    }
}

// Fallbacks for missing response fields, using the SDK's default values.
private fun String?.orDefault(): String = this ?: String.DEFAULT

/**
 * A missing count, such as totalUpvotes or activeUsers, becomes Int.DEFAULT. Consumers cannot tell
 * a zero count from an absent one if these values coincide.
 */
private fun Int?.orDefault(): Int = this ?: Int.DEFAULT

/**
 * Only Long fields such as bannedUntil pass through here. A missing value becomes Long.DEFAULT,
 * not a computed time.
 */
private fun Long?.orDefault(): Long = this ?: Long.DEFAULT

/**
 * A missing flag such as voted reads as false, so an absent value is treated the same as "not
 * voted".
 */
private fun Boolean?.orDefault(): Boolean = this ?: false

/**
 * This takes a distinct name rather than overloading orDefault, and is used for every nullable
 * Date field. A missing startTime or endTime on a quiz becomes DEFAULT_DATE, so both ends of a
 * window can hold the same fallback date.
 */
private fun Date?.orDefaultDate(): Date = this ?: DEFAULT_DATE
