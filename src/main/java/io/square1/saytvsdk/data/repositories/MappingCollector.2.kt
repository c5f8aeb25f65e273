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
 * Maps every incoming [EventResponse] to its UI [Event], filling missing values with defaults,
 * and forwards it to the downstream collector.
 */
class MappingCollector(
    private val collector: FlowCollector<Any>,
    private val mapper: EventMapper
) : FlowCollector<EventResponse> {

    /**
     * Maps exactly one response to exactly one downstream emission, so the mapping adds no
     * filtering and changes neither order nor count. Response types the branches do not list still
     * emit Event.Default rather than being dropped.
     */
    override suspend fun emit(event: EventResponse) {
        val mappedEvent =
                    when (event) {

                        is EventResponse.ActiveUsers -> {
                            // Missing numeric fields become Int.DEFAULT rather than being skipped,
                            // so consumers cannot tell an absent count from one equal to that
                            // default.
                            Event.ActiveUsers(
                                episodeId = event.episodeId ?: Int.DEFAULT,
                                activeUsers = event.activeUsers ?: Int.DEFAULT
                            )
                        }
                        is EventResponse.NewComment -> {
                            // A null or absent openGraphDataResponse makes Gson return null
                            // instead of throwing, so every link field below falls back to
                            // String.DEFAULT. A malformed JSON string throws out of emit and no
                            // event is sent.
                            val openGraphData: OpenGraphData? =
                                mapper.gson.fromJson(event.openGraphDataResponse, OpenGraphData::class.java)
                            // likedByMe and reportedByMe pass through without a fallback, unlike
                            // the nullable fields around them. A missing createdAt becomes
                            // DEFAULT_DATE.
                            Event.NewComment(
                                commentId = event.commentId ?: Long.DEFAULT,
                                episodeId = event.episodeId ?: Int.DEFAULT,
                                likedByMe = event.likedByMe,
                                totalUpvotes = event.totalUpvotes ?: Int.DEFAULT,
                                isReported = event.reportedByMe,
                                totalReports = event.totalReports ?: Int.DEFAULT,
                                message = event.message ?: String.DEFAULT,
                                commentCreatedAt = event.createdAt ?: DEFAULT_DATE,
                                userId = event.userId ?: Int.DEFAULT,
                                username = event.username ?: String.DEFAULT,
                                name = event.name ?: String.DEFAULT,
                                avatarUrl = event.userAvatar ?: String.DEFAULT,
                                userColor = event.userColor ?: String.DEFAULT,
                                userRole = event.userRole ?: String.DEFAULT,
                                url = openGraphData?.url ?: String.DEFAULT,
                                type = openGraphData?.type ?: String.DEFAULT,
                                image = openGraphData?.image ?: String.DEFAULT,
                                title = openGraphData?.title ?: String.DEFAULT,
                                description = openGraphData?.description ?: String.DEFAULT
                            )
                        }
                        is EventResponse.UserJoined -> {
                            // Positional order is username, then episodeId.
                            Event.UserJoined(
                                event.username ?: String.DEFAULT,
                                event.episodeId ?: Int.DEFAULT
                            )
                        }
                        is EventResponse.NoFirebase -> {
                            Event.NoFirebase
                        }
                        is EventResponse.NewQuiz -> {
                            Event.NewQuiz
                        }
                        is EventResponse.CommentReported -> {
                            Event.CommentReported(event.commentId ?: Long.DEFAULT)
                        }
                        is EventResponse.CommentHidden -> {
                            Event.CommentHidden(event.commentId ?: Long.DEFAULT)
                        }
                        is EventResponse.ChatIsClosed -> {
                            Event.ChatIsClosed(event.episodeId ?: Int.DEFAULT)
                        }
                        is EventResponse.ShowIsStarting -> {
                            Event.ShowIsStarting(event.episodeId ?: Int.DEFAULT)
                        }
                        is EventResponse.CommentUpvoted -> {
                            Event.CommentUpvoted(
                                commentId = event.commentId ?: Long.DEFAULT,
                                episodeId = event.episodeId ?: Int.DEFAULT,
                                totalUpvotes = event.totalUpvotes ?: Int.DEFAULT,
                                userId = event.userId ?: Int.DEFAULT
                            )
                        }
                        is EventResponse.YourCommentHidden -> {
                            // Positional order is userId, commentId, episodeId. The Int and Long
                            // types only catch a swap of commentId, and userId and episodeId are
                            // both Int.
                            Event.YourCommentHidden(
                                event.userId ?: Int.DEFAULT,
                                event.commentId ?: Long.DEFAULT,
                                event.episodeId ?: Int.DEFAULT
                            )
                        }
                        is EventResponse.ShowIsEnding -> {
                            Event.ShowIsEnding(
                                event.episodeId ?: Int.DEFAULT
                            )
                        }
                        is EventResponse.ShowEnded -> {
                            Event.ShowEnded(
                                event.episodeId ?: Int.DEFAULT
                            )
                        }
                        is EventResponse.UserBanned -> {
                            Event.UserBanned(
                                userId = event.userId ?: Int.DEFAULT,
                                bannedUntil = event.bannedUntil ?: String.DEFAULT
                            )
                        }
                        is EventResponse.MarketingNotification -> {
                            Event.MarketingNotification
                        }
                        is EventResponse.QuizAvailable -> {
                            // The arguments are positional, so their order must match the
                            // Event.QuizAvailable constructor. Swapping two same-typed arguments,
                            // such as option1 and option2 or the startTime and endTime pair, still
                            // compiles but mislabels data. userId is a String here, unlike the Int
                            // ids elsewhere, so its default is String.DEFAULT.
                            Event.QuizAvailable(
                                event.episodeId ?: Int.DEFAULT,
                                event.option1 ?: String.DEFAULT,
                                event.option2 ?: String.DEFAULT,
                                event.option3 ?: String.DEFAULT,
                                event.option4 ?: String.DEFAULT,
                                event.quizId ?: Int.DEFAULT,
                                event.title ?: String.DEFAULT,
                                event.userUsername ?: String.DEFAULT,
                                event.userId ?: String.DEFAULT,
                                event.voted ?: false,
                                event.startTime ?: DEFAULT_DATE,
                                event.endTime ?: DEFAULT_DATE,
                                event.option1Total ?: Int.DEFAULT,
                                event.option2Total ?: Int.DEFAULT,
                                event.option3Total ?: Int.DEFAULT,
                                event.option4Total ?: Int.DEFAULT
                            )
                        }
                        is EventResponse.QuizPartialResult -> {
                            // Same positional layout and defaults as QuizAvailable. A change to
                            // either quiz constructor needs the matching change in both branches.
                            Event.QuizPartialResult(
                                event.episodeId ?: Int.DEFAULT,
                                event.option1 ?: String.DEFAULT,
                                event.option2 ?: String.DEFAULT,
                                event.option3 ?: String.DEFAULT,
                                event.option4 ?: String.DEFAULT,
                                event.quizId ?: Int.DEFAULT,
                                event.title ?: String.DEFAULT,
                                event.userUsername ?: String.DEFAULT,
                                event.userId ?: String.DEFAULT,
                                event.voted ?: false,
                                event.startTime ?: DEFAULT_DATE,
                                event.endTime ?: DEFAULT_DATE,
                                event.option1Total ?: Int.DEFAULT,
                                event.option2Total ?: Int.DEFAULT,
                                event.option3Total ?: Int.DEFAULT,
                                event.option4Total ?: Int.DEFAULT
                            )
                        }
                        is EventResponse.QuizFinalResult -> {
                            Event.QuizFinalResult(
                                commentId = event.commentId ?: Long.DEFAULT,
                                episodeId = event.episodeId ?: Int.DEFAULT,
                                quizId = event.quizId ?: Int.DEFAULT
                            )
                        }
                        is EventResponse.ShowOver -> {
                            Event.ShowOver
                        }
                        is EventResponse.RoomClosed -> {
                            Event.RoomClosed(
                                event.episodeId ?: Int.DEFAULT
                            )
                        }
                        is EventResponse.EarnedBadge -> {
                            Event.EarnedBadge(
                                badgeTitle = event.badgeTitle ?: String.DEFAULT,
                                badgeDescription = event.badgeDescription ?: String.DEFAULT,
                                badgeImage = event.badgeImage ?: String.DEFAULT
                            )
                        }
                        is EventResponse.Error -> {
                            // The cause is always wrapped in a new SayException.UnknownError. When
                            // the response has no throwable, a fresh UnknownError becomes the
                            // cause, so throwable is never null.
                            Event.Error(
                                message = event.message ?: String.DEFAULT,
                                throwable = SayException.UnknownError(
                                    event.throwable ?: SayException.UnknownError()
                                )
                            )
                        }
                        is EventResponse.ReactionReceived -> {
                            // Every id in a reaction is mapped as a String, including episodeId,
                            // so missing values become String.DEFAULT rather than Int.DEFAULT.
                            Event.ReactionReceived(
                                event.type ?: String.DEFAULT,
                                event.episodeId ?: String.DEFAULT,
                                event.userId ?: String.DEFAULT,
                                event.quickReactionId ?: String.DEFAULT
                            )
                        }
                        is EventResponse.ConnectionStateChanged -> {
                            // The connection type passes through without a fallback. A missing
                            // state becomes the name of ConnectionState.DISCONNECTED, so a
                            // state-changed event that does not say otherwise reads as
                            // disconnected.
                            Event.ConnectionStateChanged(
                                connectionType = event.type,
                                connectionStage = event.connectionState ?: ConnectionState.DISCONNECTED.name
                            )
                        }
                        else -> {
                            // Acts as the catch-all for any response type the branches above do
                            // not list.
                            Event.Default
                        }
                    }

        // Forwards on the same coroutine that called emit, so a slow or suspending downstream
        // collector also holds back the upstream flow.
        collector.emit(mappedEvent)
    }
}
