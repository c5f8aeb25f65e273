/*
 * Converts a stream of raw event responses into app-level events. An instance is passed as the
 * collector of an EventResponse flow, and each value it receives is mapped and forwarded to the
 * wrapped Event collector within the same call. Nullable response fields are replaced by default
 * values, so the produced events get non-null data. For new comments, an embedded open-graph JSON
 * string is parsed with the mapper's Gson instance. No state is kept between calls, so values are
 * handled one at a time in arrival order.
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
 * Wraps the downstream collector. The mapper is used only for its Gson instance when decoding
 * comment link previews.
 */
class EventRepositoryCollector(
    private val collector: FlowCollector<Event>,
    private val mapper: EventMapper
) : FlowCollector<EventResponse> {

    /**
     * Each incoming value leads to one downstream emit call. This call suspends until the
     * downstream collector has finished with the value, so a slow consumer holds up the upstream
     * flow.
     */
    override suspend fun emit(value: EventResponse) {
        // The when expression picks the event by the response's runtime subtype. Branches are
        // checked top to bottom, and the first matching type check wins.
        collector.emit(
            when (value) {
                is EventResponse.NoFirebase -> {
                    Event.NoFirebase
                }
                is EventResponse.UserJoined -> {
                    // A missing username or episode id does not drop the event. Defaults are
                    // substituted and the event is still delivered.
                    Event.UserJoined(
                        value.username ?: String.DEFAULT,
                        value.episodeId ?: Int.DEFAULT
                    )
                }
                is EventResponse.NewComment -> {
                    // Gson returns null for a null JSON string, and the safe calls below then turn
                    // that into defaults for all five preview fields. Malformed JSON makes
                    // fromJson throw, and the exception leaves emit before anything is sent
                    // downstream.
                    val openGraphData = mapper.gson.fromJson(
                        value.openGraphDataResponse,
                        OpenGraphData::class.java
                    )
                    // The ninth constructor parameter is left to its default value
                    Event.NewComment(
                        value.commentId ?: Long.DEFAULT,
                        value.episodeId ?: Int.DEFAULT,
                        value.likedByMe,
                        value.totalUpvotes ?: Int.DEFAULT,
                        value.reportedByMe,
                        value.totalReports ?: Int.DEFAULT,
                        value.message ?: String.DEFAULT,
                        value.createdAt ?: DEFAULT_DATE,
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
                is EventResponse.NewQuiz -> {
                    Event.NewQuiz
                }
                is EventResponse.CommentReported -> {
                    Event.CommentReported(
                        value.commentId ?: Long.DEFAULT
                    )
                }
                is EventResponse.CommentHidden -> {
                    Event.CommentHidden(
                        value.commentId ?: Long.DEFAULT
                    )
                }
                is EventResponse.ChatIsClosed -> {
                    Event.ChatIsClosed(
                        value.episodeId ?: Int.DEFAULT
                    )
                }
                is EventResponse.ShowIsStarting -> {
                    // The show lifecycle events (starting, ending, ended, room closed, chat
                    // closed) each carry only the episode id, which is defaulted when absent.
                    Event.ShowIsStarting(
                        value.episodeId ?: Int.DEFAULT
                    )
                }
                is EventResponse.CommentUpvoted -> {
                    // The fourth constructor parameter is left to its default value
                    Event.CommentUpvoted(
                        value.commentId ?: Long.DEFAULT,
                        value.episodeId ?: Int.DEFAULT,
                        value.totalUpvotes ?: Int.DEFAULT,
                        userId = value.userId ?: Int.DEFAULT
                    )
                }
                is EventResponse.YourCommentHidden -> {
                    // The argument order here is user, comment, then episode, unlike the other
                    // comment events, which begin with the comment id.
                    Event.YourCommentHidden(
                        value.userId ?: Int.DEFAULT,
                        value.commentId ?: Long.DEFAULT,
                        value.episodeId ?: Int.DEFAULT
                    )
                }
                is EventResponse.ShowIsEnding -> {
                    Event.ShowIsEnding(
                        value.episodeId ?: Int.DEFAULT
                    )
                }
                is EventResponse.ShowEnded -> {
                    Event.ShowEnded(
                        value.episodeId ?: Int.DEFAULT
                    )
                }
                is EventResponse.ActiveUsers -> {
                    Event.ActiveUsers(
                        value.episodeId ?: Int.DEFAULT,
                        value.activeUsers ?: Int.DEFAULT
                    )
                }
                is EventResponse.UserBanned -> {
                    // bannedUntil is passed through as the raw string and is not parsed into a
                    // date. A missing value becomes the string default.
                    Event.UserBanned(
                        value.userId ?: Int.DEFAULT,
                        value.bannedUntil ?: String.DEFAULT
                    )
                }
                is EventResponse.MarketingNotification -> {
                    Event.MarketingNotification
                }
                is EventResponse.QuizAvailable -> {
                    // The positional arguments must line up with the Event.QuizAvailable parameter
                    // order. userId is a string here, unlike the integer user ids in comment
                    // events, and a missing voted flag becomes false.
                    Event.QuizAvailable(
                        value.episodeId ?: Int.DEFAULT,
                        value.option1 ?: String.DEFAULT,
                        value.option2 ?: String.DEFAULT,
                        value.option3 ?: String.DEFAULT,
                        value.option4 ?: String.DEFAULT,
                        value.quizId ?: Int.DEFAULT,
                        value.title ?: String.DEFAULT,
                        value.userUsername ?: String.DEFAULT,
                        value.userId ?: String.DEFAULT,
                        value.voted ?: false,
                        value.startTime ?: DEFAULT_DATE,
                        value.endTime ?: DEFAULT_DATE,
                        value.option1Total ?: Int.DEFAULT,
                        value.option2Total ?: Int.DEFAULT,
                        value.option3Total ?: Int.DEFAULT,
                        value.option4Total ?: Int.DEFAULT,
                    )
                }
                is EventResponse.QuizPartialResult -> {
                    // Mapped field for field like QuizAvailable: both calls pass the same sixteen
                    // values in the same order.
                    Event.QuizPartialResult(
                        value.episodeId ?: Int.DEFAULT,
                        value.option1 ?: String.DEFAULT,
                        value.option2 ?: String.DEFAULT,
                        value.option3 ?: String.DEFAULT,
                        value.option4 ?: String.DEFAULT,
                        value.quizId ?: Int.DEFAULT,
                        value.title ?: String.DEFAULT,
                        value.userUsername ?: String.DEFAULT,
                        value.userId ?: String.DEFAULT,
                        value.voted ?: false,
                        value.startTime ?: DEFAULT_DATE,
                        value.endTime ?: DEFAULT_DATE,
                        value.option1Total ?: Int.DEFAULT,
                        value.option2Total ?: Int.DEFAULT,
                        value.option3Total ?: Int.DEFAULT,
                        value.option4Total ?: Int.DEFAULT,
                    )
                }
                is EventResponse.QuizFinalResult -> {
                    Event.QuizFinalResult(
                        value.commentId ?: Long.DEFAULT,
                        value.episodeId ?: Int.DEFAULT,
                        value.quizId ?: Int.DEFAULT
                    )
                }
                is EventResponse.ShowOver -> {
                    Event.ShowOver
                }
                is EventResponse.RoomClosed -> {
                    Event.RoomClosed(
                        value.episodeId ?: Int.DEFAULT
                    )
                }
                is EventResponse.ReactionReceived -> {
                    // Episode and user ids are strings in this event, so they fall back to the
                    // string default rather than the integer one.
                    Event.ReactionReceived(
                        value.type ?: String.DEFAULT,
                        value.episodeId ?: String.DEFAULT,
                        value.userId ?: String.DEFAULT,
                        value.quickReactionId ?: String.DEFAULT
                    )
                }
                is EventResponse.EarnedBadge -> {
                    Event.EarnedBadge(
                        value.badgeTitle ?: String.DEFAULT,
                        value.badgeDescription ?: String.DEFAULT,
                        value.badgeImage ?: String.DEFAULT
                    )
                }
                is EventResponse.Error -> {
                    // The response throwable is wrapped in SayException.UnknownError. When none is
                    // present, a fresh UnknownError is created and then wrapped in another, so the
                    // error passed on is never null.
                    Event.Error(
                        value.message ?: String.DEFAULT,
                        SayException.UnknownError(value.throwable ?: SayException.UnknownError())
                    )
                }
                is EventResponse.ConnectionStateChanged -> {
                    // type is forwarded without a fallback. A missing connection state becomes the
                    // name of ConnectionState.DISCONNECTED, so consumers see a disconnected state
                    // rather than a null.
                    Event.ConnectionStateChanged(
                        value.type,
                        value.connectionState ?: ConnectionState.DISCONNECTED.name
                    )
                }
                else -> {
                    // Any response subtype not matched above becomes Event.Default, so downstream
                    // still receives an event instead of the value being skipped.
                    Event.Default
                }
            }
        )
    }

}
