/*
 * Turns a stream of raw EventResponse values into a stream that carries only the show-over signal.
 * The upstream flow calls emit once per response. A when expression builds the matching Event, and
 * each missing field is replaced with a DEFAULT or DEFAULT_DATE value. Only after that is the
 * result checked against Event.ShowOver. The mapper is used only for its Gson instance, and no
 * state is kept between calls, so each response is handled on its own.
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

// Maps each incoming EventResponse to its UI Event and forwards it only when it is Event.ShowOver.
class ShowOverMappingCollector<T>(val collector: FlowCollector<Event.ShowOver>, private val mapper: EventMapper): FlowCollector<EventResponse> {
        /**
         * Each response is mapped as it arrives, and a ShowOver result is emitted downstream before this call returns,
         * so the order of events is kept.
         */
        override suspend fun emit(value: EventResponse) {
            // The when is used as an expression, so every branch must yield an Event. Each branch
            // builds a complete Event, even though the check at the end lets only ShowOver
            // through.
            val event = when(value){
                is EventResponse.NoFirebase -> {
                    // NoFirebase carries no fields, so it maps straight to the matching object.
                    Event.NoFirebase
                }
                is EventResponse.UserJoined -> {
                    // Null fields from the response are replaced field by field with the type's
                    // DEFAULT value, so the Event never holds a null here.
                    Event.UserJoined(
                        username = value.username ?: String.DEFAULT,
                        episodeId = value.episodeId ?: Int.DEFAULT
                    )
                }
                is EventResponse.NewComment -> {
                    // Parses the open-graph payload with the mapper's Gson. Gson yields null for
                    // null input, which is why the results below use safe calls. A Gson parse
                    // failure is thrown out of emit rather than being defaulted.
                    val openGraphDataOriginal = mapper.gson.fromJson(
                        value.openGraphDataResponse,
                        OpenGraphData::class.java
                    )
                    // Comment fields come from the response, and the last five come from the
                    // parsed open-graph object. If parsing gave null, all five fall back to
                    // String.DEFAULT.
                    Event.NewComment(
                        commentId = value.commentId ?: Long.DEFAULT,
                        episodeId = value.episodeId ?: Int.DEFAULT,
                        likedByMe = value.likedByMe,
                        totalUpvotes = value.totalUpvotes ?: Int.DEFAULT,
                        reportedByMe = value.reportedByMe,
                        totalReports = value.totalReports  ?: Int.DEFAULT,
                        message = value.message  ?: String.DEFAULT,
                        createdAt = value.createdAt  ?: DEFAULT_DATE,
                        userId = value.userId  ?: Int.DEFAULT,
                        username = value.username  ?: String.DEFAULT,
                        name = value.name  ?: String.DEFAULT,
                        userAvatar = value.userAvatar  ?: String.DEFAULT,
                        userColor = value.userColor  ?: String.DEFAULT,
                        userRole = value.userRole  ?: String.DEFAULT,

                        url = openGraphDataOriginal?.url ?: String.DEFAULT,
                        openGraphDatatype = openGraphDataOriginal?.type ?: String.DEFAULT,
                        image = openGraphDataOriginal?.image ?: String.DEFAULT,
                        title = openGraphDataOriginal?.title ?: String.DEFAULT,
                        description = openGraphDataOriginal?.description ?: String.DEFAULT
                    )
                }
                is EventResponse.NewQuiz -> {
                    // NewQuiz is an object, so any payload on the response is not carried over.
                    Event.NewQuiz
                }
                is EventResponse.CommentReported -> {
                    // Only the comment id is kept; a missing id becomes Long.DEFAULT.
                    Event.CommentReported(
                        commentId = value.commentId ?: Long.DEFAULT
                    )
                }
                is EventResponse.CommentHidden -> {
                    // Same shape as CommentReported: a single comment id with a Long.DEFAULT
                    // fallback.
                    Event.CommentHidden(
                        commentId = value.commentId ?: Long.DEFAULT
                    )
                }
                is EventResponse.ChatIsClosed -> {
                    // Episode-scoped events such as this one keep only episodeId, with Int.DEFAULT
                    // when it is absent.
                    Event.ChatIsClosed(
                        episodeId = value.episodeId ?: Int.DEFAULT
                    )
                }
                is EventResponse.ShowIsStarting -> {
                    // Same single-field mapping as ChatIsClosed.
                    Event.ShowIsStarting(
                        episodeId = value.episodeId ?: Int.DEFAULT
                    )
                }
                is EventResponse.CommentUpvoted -> {
                    // A missing totalUpvotes becomes Int.DEFAULT rather than being left out.
                    Event.CommentUpvoted(
                        commentId = value.commentId ?: Long.DEFAULT,
                        episodeId = value.episodeId ?: Int.DEFAULT,
                        totalUpvotes = value.totalUpvotes ?: Int.DEFAULT,
                        userId = value.userId ?: Int.DEFAULT
                    )
                }
                is EventResponse.YourCommentHidden -> {
                    // Both ids fall back independently, so a response with only commentId still
                    // yields an event with the other two set to defaults.
                    Event.YourCommentHidden(
                        userId = value.userId ?: Int.DEFAULT,
                        commentId = value.commentId ?: Long.DEFAULT,
                        episodeId = value.episodeId ?: Int.DEFAULT
                    )
                }
                is EventResponse.ShowIsEnding -> {
                    // Same episodeId-only mapping as ShowIsStarting.
                    Event.ShowIsEnding(
                        episodeId = value.episodeId ?: Int.DEFAULT
                    )
                }
                is EventResponse.ShowEnded -> {
                    // ShowEnded is a separate type from ShowOver, so it is built here but dropped
                    // by the final check.
                    Event.ShowEnded(
                        episodeId = value.episodeId ?: Int.DEFAULT
                    )
                }
                is EventResponse.ActiveUsers -> {
                    // Both the count and the episode fall back to Int.DEFAULT.
                    Event.ActiveUsers(
                        episodeId = value.episodeId ?: Int.DEFAULT,
                        activeUsers = value.activeUsers ?: Int.DEFAULT
                    )
                }
                is EventResponse.UserBanned -> {
                    // bannedUntil stays a String, and no date parsing happens here.
                    Event.UserBanned(
                        userId = value.userId ?: Int.DEFAULT,
                        bannedUntil =value.bannedUntil ?: String.DEFAULT
                    )
                }
                is EventResponse.MarketingNotification -> {
                    // Maps to an object, so no notification content is carried over.
                    Event.MarketingNotification
                }
                is EventResponse.QuizAvailable -> {
                    // Here userId falls back to String.DEFAULT, not Int. Voted falls back to
                    // false, and the start and end times fall back to DEFAULT_DATE.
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
                    // Same field list and fallbacks as QuizAvailable, one for one.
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
                    // Only the three ids are kept. Each one falls back on its own.
                    Event.QuizFinalResult(
                        commentId = value.commentId ?: Long.DEFAULT,
                        episodeId = value.episodeId ?: Int.DEFAULT,
                        quizId = value.quizId ?: Int.DEFAULT
                    )
                }
                is EventResponse.ShowOver -> {
                    // The only branch whose result passes the check at the end of emit.
                    Event.ShowOver
                }
                is EventResponse.RoomClosed -> {
                    // Same episodeId-only mapping as the other episode-scoped events.
                    Event.RoomClosed(
                        episodeId = value.episodeId ?: Int.DEFAULT
                    )
                }
                is EventResponse.EarnedBadge -> {
                    // All three badge fields are strings with String.DEFAULT fallbacks.
                    Event.EarnedBadge(
                        badgeTitle = value.badgeTitle ?: String.DEFAULT,
                        badgeDescription = value.badgeDescription ?: String.DEFAULT,
                        badgeImage = value.badgeImage ?: String.DEFAULT
                    )
                }
                is EventResponse.Error -> {
                    // The result is always an UnknownError. It wraps the received throwable, or a
                    // new UnknownError when the response carried none.
                    Event.Error(
                        message = value.message ?: String.DEFAULT,
                        throwable = SayException.UnknownError(value.throwable ?: SayException.UnknownError())
                    )
                }
                is EventResponse.ReactionReceived -> {
                    // Unlike the other branches, episodeId falls back to String.DEFAULT here. The
                    // response's userId is passed as the userID parameter.
                    Event.ReactionReceived(
                        type = value.type ?: String.DEFAULT,
                        episodeId = value.episodeId ?: String.DEFAULT,
                        userID = value.userId ?: String.DEFAULT,
                        quickReactionId = value.quickReactionId ?: String.DEFAULT,
                    )
                }
                is EventResponse.ConnectionStateChanged -> {
                    // The type is passed on as is, with no fallback. A missing state becomes the
                    // name of ConnectionState.DISCONNECTED, a String.
                    Event.ConnectionStateChanged(
                        type = value.type,
                        connectionState = value.connectionState ?: ConnectionState.DISCONNECTED.name,
                    )
                }
                else -> {
                    // Any EventResponse not listed above becomes Event.Default, which the check
                    // below then drops.
                    Event.Default
                }
            }
            // The is-check smart-casts event, so it can be passed to a collector typed for
            // ShowOver. emit suspends until downstream handles it. For example, an
            // EventResponse.NewComment becomes Event.NewComment and is dropped, while an
            // EventResponse.ShowOver is forwarded.
            if (event is Event.ShowOver) collector.emit(event)
        }

}
