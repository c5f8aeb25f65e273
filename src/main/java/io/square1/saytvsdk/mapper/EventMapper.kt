/*
 * Translates between the SDK's wire-level EventResponse objects and the Event types handed to the
 * app, in both directions. The two Mapper interface methods both throw and are marked as compile
 * errors, so work goes through toDataEvent and toUiEvent instead. toUiEvent is the main path. It
 * matches the response's subclass, copies its fields into the matching Event and replaces each
 * null field with a default, so the shown branches never pass a null from the response's optional
 * fields. The only shared state is the Gson instance, used just to parse link preview data on new
 * comments.
 */
package io.square1.saytvsdk.mapper

import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import io.square1.saytvsdk.app.model.ConnectionState
import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.app.model.quiz.OpenGraphData
import io.square1.saytvsdk.core.exception.SayException
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.core.extension.DEFAULT_DATE
import io.square1.saytvsdk.data.model.responses.EventResponse

/**
 * gson is a public field because toUiEvent is a public inline function, and such a function may
 * only touch members at least as visible as itself.
 */
class EventMapper(@JvmField val gson: Gson) : Mapper<Event, RemoteMessage> {

    /**
     * Throws on every call, and DeprecationLevel.ERROR also makes Kotlin callers fail to compile,
     * pointing them to toDataEvent.
     */
    @Deprecated(message = "use toDataEvent(event) instead",
        replaceWith = ReplaceWith("toDataEvent(event)"), level = DeprecationLevel.ERROR)
    override fun toData(obj: Event) : RemoteMessage {
        throw IllegalStateException("Deprecated. Please use toDataEvent(eventResponse) instead")
    }

    /**
     * Only NoFirebase keeps its meaning on the way back. Any other event, including ones that
     * carry data, becomes EventResponse.Default with none of its fields. The cast to R is
     * unchecked because R is erased, so the caller must ask for a type both results belong to,
     * such as EventResponse, or the failure shows up later at the caller's own use of the result.
     */
    fun <T : Event, R : EventResponse> toDataEvent(event:T): R {
        return when(event) {
            is Event.NoFirebase -> EventResponse.NoFirebase
            else -> EventResponse.Default
        } as R

    }

    /**
     * Like toData, this throws on every call and cannot be called from Kotlin; it points callers
     * to toUiEvent.
     */
    @Deprecated(message = "use toUiEvent(eventResponse) instead",
        replaceWith = ReplaceWith("toUiEvent(eventResponse)"), level = DeprecationLevel.ERROR)
    override fun toUI(obj: RemoteMessage) : Event {
        throw IllegalStateException("Deprecated. Please use toUiEvent(eventResponse) instead")
    }

    /**
     * Because R is reified, the final cast is checked here. Asking for Event.UserJoined while
     * passing a NewComment response throws ClassCastException inside this call. Each branch falls
     * back field by field, so a UserJoined response with username "viewer1" and a null episodeId
     * gives Event.UserJoined("viewer1", Int.DEFAULT). Each fallback follows the field's type in
     * the target event: userId becomes String.DEFAULT in quiz and reaction events but Int.DEFAULT
     * elsewhere.
     */
    inline fun <T: EventResponse, reified R: Event> toUiEvent(eventResponse:T):R {
        // Any subclass not listed, such as EventResponse.Default, falls to the final else and
        // becomes Event.Default. Error wraps the response's throwable in
        // SayException.UnknownError, and when there is none it wraps a fresh UnknownError inside
        // another. ConnectionStateChanged falls back to the name string of
        // ConnectionState.DISCONNECTED. QuizAvailable and QuizPartialResult pass the same sixteen
        // fields in the same positional order, with voted falling back to false, so a change to
        // one constructor's order must be matched in the other.
        return when(eventResponse) {
            is EventResponse.UserJoined ->
                Event.UserJoined(
                    eventResponse.username ?: String.DEFAULT,
                    eventResponse.episodeId ?: Int.DEFAULT
                )
            is EventResponse.NewComment -> {
                // Gson returns null when the source is null, and the safe calls below then turn
                // each link preview field into String.DEFAULT. A partly filled object defaults
                // only its missing fields. Data that does not fit OpenGraphData makes Gson throw,
                // and that exception leaves this method.
                val openGraph: OpenGraphData? = gson.fromJson(
                    eventResponse.openGraphDataResponse,
                    OpenGraphData::class.java
                )
                // senderId is left to its default value
                Event.NewComment(
                    eventResponse.commentId ?: Long.DEFAULT,
                    eventResponse.episodeId ?: Int.DEFAULT,
                    eventResponse.likedByMe,
                    eventResponse.totalUpvotes ?: Int.DEFAULT,
                    eventResponse.reportedByMe,
                    eventResponse.totalReports ?: Int.DEFAULT,
                    eventResponse.message ?: String.DEFAULT,
                    eventResponse.createdAt ?: DEFAULT_DATE,
                    userId = eventResponse.userId ?: Int.DEFAULT,
                    username = eventResponse.username ?: String.DEFAULT,
                    name = eventResponse.name ?: String.DEFAULT,
                    userAvatar = eventResponse.userAvatar ?: String.DEFAULT,
                    userColor = eventResponse.userColor ?: String.DEFAULT,
                    userRole = eventResponse.userRole ?: String.DEFAULT,
                    url = openGraph?.url ?: String.DEFAULT,
                    openGraphDatatype = openGraph?.type ?: String.DEFAULT,
                    image = openGraph?.image ?: String.DEFAULT,
                    title = openGraph?.title ?: String.DEFAULT,
                    description = openGraph?.description ?: String.DEFAULT
                )
            }
            is EventResponse.NewQuiz -> {
                // NewQuiz, MarketingNotification, NoFirebase and ShowOver map to single objects,
                // so nothing from the response is carried over for them.
                Event.NewQuiz
            }
            is EventResponse.CommentReported ->
                Event.CommentReported(
                    eventResponse.commentId ?: Long.DEFAULT
                )
            is EventResponse.CommentHidden ->
                Event.CommentHidden(
                    eventResponse.commentId ?: Long.DEFAULT
                )
            is EventResponse.ChatIsClosed ->
                Event.ChatIsClosed(
                    eventResponse.episodeId ?: Int.DEFAULT
                )
            is EventResponse.ShowIsStarting ->
                Event.ShowIsStarting(
                    eventResponse.episodeId ?: Int.DEFAULT
                )
            // senderId is left to its default value
            is EventResponse.CommentUpvoted ->
                Event.CommentUpvoted(
                    eventResponse.commentId ?: Long.DEFAULT,
                    eventResponse.episodeId ?: Int.DEFAULT,
                    eventResponse.totalUpvotes ?: Int.DEFAULT,
                    userId = eventResponse.userId ?: Int.DEFAULT
                )
            is EventResponse.YourCommentHidden ->
                Event.YourCommentHidden(
                    eventResponse.userId ?: Int.DEFAULT,
                    eventResponse.commentId ?: Long.DEFAULT,
                    eventResponse.episodeId ?: Int.DEFAULT
                )
            is EventResponse.ShowIsEnding ->
                Event.ShowIsEnding(
                    eventResponse.episodeId ?: Int.DEFAULT
                )
            is EventResponse.ShowEnded ->
                Event.ShowEnded(
                    eventResponse.episodeId ?: Int.DEFAULT
                )
            is EventResponse.UserBanned ->
                Event.UserBanned(
                    eventResponse.userId ?: Int.DEFAULT,
                    eventResponse.bannedUntil ?: String.DEFAULT
                )
            is EventResponse.ActiveUsers ->
                Event.ActiveUsers(
                    eventResponse.episodeId ?: Int.DEFAULT,
                    eventResponse.activeUsers ?: Int.DEFAULT
                )
            is EventResponse.MarketingNotification ->{
               Event.MarketingNotification
            }
            is EventResponse.NoFirebase ->
                Event.NoFirebase
            is EventResponse.QuizAvailable ->
                Event.QuizAvailable(
                    eventResponse.episodeId ?: Int.DEFAULT,
                    eventResponse.option1 ?: String.DEFAULT,
                    eventResponse.option2 ?: String.DEFAULT,
                    eventResponse.option3 ?: String.DEFAULT,
                    eventResponse.option4 ?: String.DEFAULT,
                    eventResponse.quizId ?: Int.DEFAULT,
                    eventResponse.title ?: String.DEFAULT,
                    eventResponse.userUsername ?: String.DEFAULT,
                    eventResponse.userId ?: String.DEFAULT,
                    eventResponse.voted ?: false,
                    eventResponse.startTime ?: DEFAULT_DATE,
                    eventResponse.endTime ?: DEFAULT_DATE,
                    eventResponse.option1Total ?: Int.DEFAULT,
                    eventResponse.option2Total ?: Int.DEFAULT,
                    eventResponse.option3Total ?: Int.DEFAULT,
                    eventResponse.option4Total ?: Int.DEFAULT
                )
            is EventResponse.QuizPartialResult ->
                Event.QuizPartialResult(
                    eventResponse.episodeId ?: Int.DEFAULT,
                    eventResponse.option1 ?: String.DEFAULT,
                    eventResponse.option2 ?: String.DEFAULT,
                    eventResponse.option3 ?: String.DEFAULT,
                    eventResponse.option4 ?: String.DEFAULT,
                    eventResponse.quizId ?: Int.DEFAULT,
                    eventResponse.title ?: String.DEFAULT,
                    eventResponse.userUsername ?: String.DEFAULT,
                    eventResponse.userId ?: String.DEFAULT,
                    eventResponse.voted ?: false,
                    eventResponse.startTime ?: DEFAULT_DATE,
                    eventResponse.endTime ?: DEFAULT_DATE,
                    eventResponse.option1Total ?: Int.DEFAULT,
                    eventResponse.option2Total ?: Int.DEFAULT,
                    eventResponse.option3Total ?: Int.DEFAULT,
                    eventResponse.option4Total ?: Int.DEFAULT
                )
            is EventResponse.QuizFinalResult ->
                Event.QuizFinalResult(
                    eventResponse.commentId ?: Long.DEFAULT,
                    eventResponse.episodeId ?: Int.DEFAULT,
                    eventResponse.quizId ?: Int.DEFAULT
                )
            is EventResponse.ShowOver ->
                Event.ShowOver
            is EventResponse.RoomClosed ->
                Event.RoomClosed(
                    eventResponse.episodeId ?: Int.DEFAULT
                )
            is EventResponse.EarnedBadge -> {
                // Title, description and image default separately, so a badge may arrive with only
                // some of them filled.
                Event.EarnedBadge(
                    eventResponse.badgeTitle ?: String.DEFAULT,
                    eventResponse.badgeDescription ?: String.DEFAULT,
                    eventResponse.badgeImage ?: String.DEFAULT
                )
            }
            is EventResponse.Error ->
                Event.Error(
                    eventResponse.message ?: String.DEFAULT,
                    SayException.UnknownError(eventResponse.throwable ?: SayException.UnknownError())
                )

            is EventResponse.ReactionReceived ->
                Event.ReactionReceived(
                    eventResponse.type ?: String.DEFAULT,
                    eventResponse.episodeId ?: String.DEFAULT,
                    eventResponse.userId ?: String.DEFAULT,
                    eventResponse.quickReactionId ?: String.DEFAULT
                )
            is EventResponse.ConnectionStateChanged ->
                Event.ConnectionStateChanged(
                    eventResponse.type,
                    eventResponse.connectionState ?: ConnectionState.DISCONNECTED.name
                )
            else -> Event.Default
        } as R

    }
}
