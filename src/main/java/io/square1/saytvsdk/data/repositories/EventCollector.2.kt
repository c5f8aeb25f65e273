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
import java.util.Date

/** Maps each [EventResponse] to its UI [Event] and forwards it to [collector]. */
internal class EventCollector(
    private val collector: FlowCollector<Event>,
    private val mapper: EventMapper,
) : FlowCollector<EventResponse> {
    /**
     * Called once per upstream response; any exception from the JSON parse or from the downstream
     * collector propagates to the flow instead of being turned into an Event.Error.
     */
    override suspend fun emit(value: EventResponse) {
        // Every response type yields exactly one UI event, and absent fields are replaced with
        // defaults rather than dropped, so collectors never see nulls and never lose an event to a
        // missing field.
        val event = when (value) {
            is EventResponse.NoFirebase -> Event.NoFirebase
            is EventResponse.UserJoined -> Event.UserJoined(
                value.username.orDefault(),
                value.episodeId.orDefault(),
            )

            is EventResponse.NewComment -> {
                // Gson returns null when the JSON text is null, so a comment with no link preview
                // still maps, with every preview field falling back to its default below.
                val openGraphData = mapper.gson.fromJson(
                    value.openGraphDataResponse,
                    OpenGraphData::class.java,
                )
                // The first eight arguments are positional, so their order must match the
                // Event.NewComment constructor; the rest are named.
                Event.NewComment(
                    value.commentId.orDefault(),
                    value.episodeId.orDefault(),
                    value.likedByMe,
                    value.totalUpvotes.orDefault(),
                    value.reportedByMe,
                    value.totalReports.orDefault(),
                    value.message.orDefault(),
                    value.createdAt.orDefaultDate(),
                    userId = value.userId.orDefault(),
                    username = value.username.orDefault(),
                    name = value.name.orDefault(),
                    userAvatar = value.userAvatar.orDefault(),
                    userColor = value.userColor.orDefault(),
                    userRole = value.userRole.orDefault(),
                    url = openGraphData?.url.orDefault(),
                    type = openGraphData?.type.orDefault(),
                    image = openGraphData?.image.orDefault(),
                    title = openGraphData?.title.orDefault(),
                    description = openGraphData?.description.orDefault(),
                )
            }

            is EventResponse.NewQuiz -> Event.NewQuiz
            is EventResponse.CommentReported -> Event.CommentReported(
                value.commentId.orDefault(),
            )

            is EventResponse.CommentHidden -> Event.CommentHidden(
                value.commentId.orDefault(),
            )

            is EventResponse.ChatIsClosed -> Event.ChatIsClosed(
                value.episodeId.orDefault(),
            )

            is EventResponse.ShowIsStarting -> Event.ShowIsStarting(
                value.episodeId.orDefault(),
            )

            is EventResponse.CommentUpvoted -> Event.CommentUpvoted(
                value.commentId.orDefault(),
                value.episodeId.orDefault(),
                value.totalUpvotes.orDefault(),
                userId = value.userId.orDefault(),
            )

            is EventResponse.YourCommentHidden -> Event.YourCommentHidden(
                value.userId.orDefault(),
                value.commentId.orDefault(),
                value.episodeId.orDefault(),
            )

            is EventResponse.ShowIsEnding -> Event.ShowIsEnding(
                value.episodeId.orDefault(),
            )

            is EventResponse.ShowEnded -> Event.ShowEnded(
                value.episodeId.orDefault(),
            )

            is EventResponse.ActiveUsers -> Event.ActiveUsers(
                value.episodeId.orDefault(),
                value.activeUsers.orDefault(),
            )

            is EventResponse.UserBanned -> Event.UserBanned(
                value.userId.orDefault(),
                value.bannedUntil.orDefault(),
            )

            is EventResponse.MarketingNotification -> Event.MarketingNotification
            is EventResponse.QuizAvailable -> Event.QuizAvailable(
                value.episodeId.orDefault(),
                value.option1.orDefault(),
                value.option2.orDefault(),
                value.option3.orDefault(),
                value.option4.orDefault(),
                value.quizId.orDefault(),
                value.title.orDefault(),
                value.userUsername.orDefault(),
                value.userId.orDefault(),
                value.voted.orFalse(),
                value.startTime.orDefaultDate(),
                value.endTime.orDefaultDate(),
                value.option1Total.orDefault(),
                value.option2Total.orDefault(),
                value.option3Total.orDefault(),
                value.option4Total.orDefault(),
            )

            is EventResponse.QuizPartialResult -> Event.QuizPartialResult(
                value.episodeId.orDefault(),
                value.option1.orDefault(),
                value.option2.orDefault(),
                value.option3.orDefault(),
                value.option4.orDefault(),
                value.quizId.orDefault(),
                value.title.orDefault(),
                value.userUsername.orDefault(),
                value.userId.orDefault(),
                value.voted.orFalse(),
                value.startTime.orDefaultDate(),
                value.endTime.orDefaultDate(),
                value.option1Total.orDefault(),
                value.option2Total.orDefault(),
                value.option3Total.orDefault(),
                value.option4Total.orDefault(),
            )

            is EventResponse.QuizFinalResult -> Event.QuizFinalResult(
                value.commentId.orDefault(),
                value.episodeId.orDefault(),
                value.quizId.orDefault(),
            )

            is EventResponse.ShowOver -> Event.ShowOver
            is EventResponse.RoomClosed -> Event.RoomClosed(
                value.episodeId.orDefault(),
            )

            is EventResponse.EarnedBadge -> Event.EarnedBadge(
                value.badgeTitle.orDefault(),
                value.badgeDescription.orDefault(),
                value.badgeImage.orDefault(),
            )

            is EventResponse.Error -> Event.Error(
                value.message.orDefault(),
                SayException.UnknownError(value.throwable ?: SayException.UnknownError()),
            )

            is EventResponse.ReactionReceived -> {
                // A reaction missing its type, episode, user or reaction id is still delivered,
                // carrying default values in those fields.
                Event.ReactionReceived(
                    value.type.orDefault(),
                    value.episodeId.orDefault(),
                    value.userId.orDefault(),
                    value.quickReactionId.orDefault(),
                )
            }

            is EventResponse.ConnectionStateChanged -> {
                // A state change with no state reported is forwarded as DISCONNECTED, so listeners
                // never receive a null state.
                Event.ConnectionStateChanged(
                    value.type,
                    value.connectionState ?: ConnectionState.DISCONNECTED.name,
                )
            }

            else -> {
                // Response types not listed above still produce Event.Default rather than being
                // skipped, keeping one emitted event per incoming response.
                Event.Default
            }
        }
        // Emission suspends until the downstream collector has handled the event, so mapping the
        // next response waits on the consumer.
        collector.emit(event)
    }
}

/**
 * Missing strings become String.DEFAULT so the UI models can keep non-null String fields.
 */
private fun String?.orDefault(): String = this ?: String.DEFAULT

/**
 * Missing counts and ids of type Int fall back to Int.DEFAULT.
 */
private fun Int?.orDefault(): Int = this ?: Int.DEFAULT

/**
 * Long fields such as ban end times fall back to Long.DEFAULT when absent.
 */
private fun Long?.orDefault(): Long = this ?: Long.DEFAULT

/**
 * Absent timestamps become the shared DEFAULT_DATE instance rather than a fresh Date, so every
 * defaulted event refers to the same object.
 */
private fun Date?.orDefaultDate(): Date = this ?: DEFAULT_DATE

/**
 * A missing vote flag is read as not voted.
 */
private fun Boolean?.orFalse(): Boolean = this ?: false
