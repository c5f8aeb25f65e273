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
 * Maps each [EventResponse] to its UI [Event], filling missing fields with defaults,
 * and forwards it to the downstream collector.
 */
class EventMappingCollector<T>(
    private val collector: FlowCollector<Event>,
    private val mapper: EventMapper
) : FlowCollector<EventResponse> {
    /**
     * Mapping runs on the caller's coroutine with no try/catch. A throwing mapper step aborts this
     * emission and propagates to whoever drives the flow, and later responses are not processed.
     */
    override suspend fun emit(value: EventResponse) {
        // Each incoming response produces exactly one downstream emission, in arrival order. Any
        // subtype not matched below becomes Event.Default rather than being dropped, so adding an
        // EventResponse subtype without a branch still emits something. emit suspends until the
        // downstream collector has handled the event, which applies backpressure to the source.
        collector.emit(
            when (value) {
                is EventResponse.UserJoined -> Event.UserJoined(
                    username = value.username ?: String.DEFAULT,
                    episodeId = value.episodeId ?: Int.DEFAULT,
                )

                is EventResponse.NewComment -> {
                    // Gson returns null for a null input, so every OpenGraph field below is read
                    // with ?. and falls back to the default. Malformed JSON is not caught here:
                    // Gson throws, the exception leaves emit, and it fails the upstream flow.
                    val openGraphData =
                        mapper.gson.fromJson(
                            value.openGraphDataResponse,
                            OpenGraphData::class.java
                        )

                    // Nullable counters and ids collapse to the shared defaults, so a comment with
                    // no id cannot be told apart from one whose id equals Long.DEFAULT.
                    // isLikedByMe and isReportedByMe are passed through without a fallback.
                    Event.NewComment(
                        id = value.commentId ?: Long.DEFAULT,
                        episodeId = value.episodeId ?: Int.DEFAULT,
                        isLikedByMe = value.likedByMe,
                        upvotes = value.totalUpvotes ?: Int.DEFAULT,
                        isReportedByMe = value.reportedByMe,
                        reports = value.totalReports ?: Int.DEFAULT,
                        message = value.message ?: String.DEFAULT,
                        createdAround = value.createdAt ?: DEFAULT_DATE,
                        userId = value.userId ?: Int.DEFAULT,
                        username = value.username ?: String.DEFAULT,
                        userFirstname = value.name ?: String.DEFAULT,
                        userAvatar = value.userAvatar ?: String.DEFAULT,
                        userColour = value.userColor ?: String.DEFAULT,
                        userRole = value.userRole ?: String.DEFAULT,
                        openGraphDataUrl = openGraphData?.url ?: String.DEFAULT,
                        openGraphDataType = openGraphData?.type ?: String.DEFAULT,
                        openGraphDataImage = openGraphData?.image ?: String.DEFAULT,
                        openGraphDataTitle = openGraphData?.title ?: String.DEFAULT,
                        openGraphDataDescription = openGraphData?.description ?: String.DEFAULT
                    )
                }

                is EventResponse.NewQuiz -> {
                    // NewQuiz is a singleton event, so any fields on the response are discarded.
                    // Listeners learn only that a quiz exists and must fetch its details
                    // elsewhere.
                    Event.NewQuiz
                }

                is EventResponse.CommentReported -> Event.CommentReported(
                    commentId = value.commentId ?: Long.DEFAULT,
                )

                is EventResponse.CommentHidden -> Event.CommentHidden(
                    commentId = value.commentId ?: Long.DEFAULT
                )

                is EventResponse.ChatIsClosed -> Event.ChatIsClosed(
                    episodeId = value.episodeId ?: Int.DEFAULT
                )

                is EventResponse.ShowIsStarting -> Event.ShowIsStarting(
                    episodeId = value.episodeId ?: Int.DEFAULT
                )

                is EventResponse.CommentUpvoted -> Event.CommentUpvoted(
                    userId = value.userId ?: Int.DEFAULT,
                    commentId = value.commentId ?: Long.DEFAULT,
                    episodeId = value.episodeId ?: Int.DEFAULT,
                    upvotes = value.totalUpvotes ?: Int.DEFAULT,
                )

                is EventResponse.YourCommentHidden -> Event.YourCommentHidden(
                    userId = value.userId ?: Int.DEFAULT,
                    commentId = value.commentId ?: Long.DEFAULT,
                    episodeId = value.episodeId ?: Int.DEFAULT
                )

                is EventResponse.ShowIsEnding -> Event.ShowIsEnding(
                    episodeId = value.episodeId ?: Int.DEFAULT
                )

                is EventResponse.ShowEnded -> Event.ShowEnded(
                    episodeId = value.episodeId ?: Int.DEFAULT
                )

                is EventResponse.ActiveUsers -> Event.ActiveUsers(
                    episodeId = value.episodeId ?: Int.DEFAULT,
                    activeUsers = value.activeUsers ?: Int.DEFAULT
                )

                is EventResponse.UserBanned -> Event.UserBanned(
                    userId = value.userId ?: Int.DEFAULT,
                    bannedUntil = value.bannedUntil ?: String.DEFAULT
                )

                is EventResponse.MarketingNotification -> Event.MarketingNotification

                is EventResponse.QuizAvailable -> Event.QuizAvailable(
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
                    starttime = value.startTime ?: DEFAULT_DATE,
                    endtime = value.endTime ?: DEFAULT_DATE,
                    option1Total = value.option1Total ?: Int.DEFAULT,
                    option2Total = value.option2Total ?: Int.DEFAULT,
                    option3Total = value.option3Total ?: Int.DEFAULT,
                    option4Total = value.option4Total ?: Int.DEFAULT,
                )

                is EventResponse.QuizPartialResult -> Event.QuizPartialResult(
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
                    starttime = value.startTime ?: DEFAULT_DATE,
                    endtime = value.endTime ?: DEFAULT_DATE,
                    option1Total = value.option1Total ?: Int.DEFAULT,
                    option2Total = value.option2Total ?: Int.DEFAULT,
                    option3Total = value.option3Total ?: Int.DEFAULT,
                    option4Total = value.option4Total ?: Int.DEFAULT,
                )

                is EventResponse.QuizFinalResult -> Event.QuizFinalResult(
                    commentId = value.commentId ?: Long.DEFAULT,
                    episodeId = value.episodeId ?: Int.DEFAULT,
                    quizId = value.quizId ?: Int.DEFAULT,
                )

                is EventResponse.ShowOver -> Event.ShowOver

                is EventResponse.RoomClosed -> Event.RoomClosed(
                    episodeId = value.episodeId ?: Int.DEFAULT
                )

                is EventResponse.EarnedBadge -> Event.EarnedBadge(
                    badge_title = value.badgeTitle ?: String.DEFAULT,
                    badge_description = value.badgeDescription ?: String.DEFAULT,
                    badge_image = value.badgeImage ?: String.DEFAULT
                )

                is EventResponse.Error -> Event.Error(
                    value.message ?: String.DEFAULT,
                    SayException.UnknownError(value.throwable ?: SayException.UnknownError())
                )

                is EventResponse.NoFirebase -> Event.NoFirebase

                is EventResponse.ReactionReceived -> Event.ReactionReceived(
                    type = value.type ?: String.DEFAULT,
                    episodeId = value.episodeId ?: String.DEFAULT,
                    userId = value.userId ?: String.DEFAULT,
                    quickReactionId = value.quickReactionId ?: String.DEFAULT
                )

                is EventResponse.ConnectionStateChanged -> {
                    // type is passed through as is, without a default. A missing connection state
                    // is reported as the name string of DISCONNECTED, so consumers compare against
                    // enum names rather than the enum itself.
                    Event.ConnectionStateChanged(
                        status = value.type,
                        connectionState = value.connectionState ?: ConnectionState.DISCONNECTED.name
                    )
                }

                else -> Event.Default
            }
        )
    }
}
