/*
 * Adapts an untyped upstream to a FlowCollector of one Event subtype. The upstream passes every
 * value to emit, which sorts it by runtime type and forwards it to the single downstream collector
 * given at construction. The private mapping collector sends its output to that same downstream,
 * so mapped and already-mapped events end up in one place. The named subclasses add nothing but a
 * fixed E, giving each event kind its own class to construct.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.data.model.responses.EventResponse
import io.square1.saytvsdk.mapper.EventMapper
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collectors the *Flow wrappers hand their downstream to. Each passes an upstream value on as
 * its own event type: an EventResponse is mapped through EventMappingCollector, an Event that is
 * already mapped goes on as it is, and null is skipped.
 */
internal open class TypedEventCollector<E : Event>(
    private val collector: FlowCollector<E>,
    mapper: EventMapper
) : FlowCollector<Any?> {
    /**
     * Built once per collector; its lambda sends each mapped result to the same downstream.
     * Because E is erased, the cast to E does no runtime check.
     */
    @Suppress("UNCHECKED_CAST")
    private val mapping = EventMappingCollector<EventResponse>({ collector.emit(it as E) }, mapper)

    /**
     * Takes Any? so one collector can receive raw responses, already mapped events and nulls from
     * the same upstream.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Branch order matters: null is caught before the type tests, and Event before else, so a
        // mapped event never goes through the mapper again. Any other non-null value is cast to
        // EventResponse, and that cast throws ClassCastException if the value is neither type.
        when (value) {
            // A null value emits nothing downstream and raises no error.
            null -> Unit
            is Event -> collector.emit(value as E)
            else -> mapping.emit(value as EventResponse)
        }
    }
}

/**
 * Each subclass only binds E to one event type and inherits all behavior, so adding an event kind
 * needs only one more declaration of this form.
 */
internal class ActiveUsersUiCollector(collector: FlowCollector<Event.ActiveUsers>, mapper: EventMapper) :
    TypedEventCollector<Event.ActiveUsers>(collector, mapper)

internal class ChatIsClosedCollector(collector: FlowCollector<Event.ChatIsClosed>, mapper: EventMapper) :
    TypedEventCollector<Event.ChatIsClosed>(collector, mapper)

internal class CommentHiddenCollector(collector: FlowCollector<Event.CommentHidden>, mapper: EventMapper) :
    TypedEventCollector<Event.CommentHidden>(collector, mapper)

internal class CommentReportedCollector(collector: FlowCollector<Event.CommentReported>, mapper: EventMapper) :
    TypedEventCollector<Event.CommentReported>(collector, mapper)

internal class CommentUpvotedCollector(collector: FlowCollector<Event.CommentUpvoted>, mapper: EventMapper) :
    TypedEventCollector<Event.CommentUpvoted>(collector, mapper)

internal class ConnectionStateChangedCollector(collector: FlowCollector<Event.ConnectionStateChanged>, mapper: EventMapper) :
    TypedEventCollector<Event.ConnectionStateChanged>(collector, mapper)

internal class EarnedBadgeCollector(collector: FlowCollector<Event.EarnedBadge>, mapper: EventMapper) :
    TypedEventCollector<Event.EarnedBadge>(collector, mapper)

/**
 * Event.Error values take the same path as every other kind; nothing here handles them
 * differently.
 */
internal class ErrorCollector(collector: FlowCollector<Event.Error>, mapper: EventMapper) :
    TypedEventCollector<Event.Error>(collector, mapper)

internal class MarketingNotificationUiCollector(collector: FlowCollector<Event.MarketingNotification>, mapper: EventMapper) :
    TypedEventCollector<Event.MarketingNotification>(collector, mapper)

internal class NewCommentCollector(collector: FlowCollector<Event.NewComment>, mapper: EventMapper) :
    TypedEventCollector<Event.NewComment>(collector, mapper)

internal class NewQuizCollector(collector: FlowCollector<Event.NewQuiz>, mapper: EventMapper) :
    TypedEventCollector<Event.NewQuiz>(collector, mapper)

internal class NoFirebaseUiCollector(collector: FlowCollector<Event.NoFirebase>, mapper: EventMapper) :
    TypedEventCollector<Event.NoFirebase>(collector, mapper)

internal class QuizAvailableUiCollector(collector: FlowCollector<Event.QuizAvailable>, mapper: EventMapper) :
    TypedEventCollector<Event.QuizAvailable>(collector, mapper)

internal class QuizFinalResultUiCollector(collector: FlowCollector<Event.QuizFinalResult>, mapper: EventMapper) :
    TypedEventCollector<Event.QuizFinalResult>(collector, mapper)

internal class QuizPartialResultUiCollector(collector: FlowCollector<Event.QuizPartialResult>, mapper: EventMapper) :
    TypedEventCollector<Event.QuizPartialResult>(collector, mapper)

internal class ReactionReceivedCollector(collector: FlowCollector<Event.ReactionReceived>, mapper: EventMapper) :
    TypedEventCollector<Event.ReactionReceived>(collector, mapper)

internal class RoomClosedCollector(collector: FlowCollector<Event.RoomClosed>, mapper: EventMapper) :
    TypedEventCollector<Event.RoomClosed>(collector, mapper)

internal class ShowEndedUiCollector(collector: FlowCollector<Event.ShowEnded>, mapper: EventMapper) :
    TypedEventCollector<Event.ShowEnded>(collector, mapper)

internal class ShowIsEndingUiCollector(collector: FlowCollector<Event.ShowIsEnding>, mapper: EventMapper) :
    TypedEventCollector<Event.ShowIsEnding>(collector, mapper)

internal class ShowIsStartingCollector(collector: FlowCollector<Event.ShowIsStarting>, mapper: EventMapper) :
    TypedEventCollector<Event.ShowIsStarting>(collector, mapper)

internal class ShowOverUiCollector(collector: FlowCollector<Event.ShowOver>, mapper: EventMapper) :
    TypedEventCollector<Event.ShowOver>(collector, mapper)

internal class UserBannedUiCollector(collector: FlowCollector<Event.UserBanned>, mapper: EventMapper) :
    TypedEventCollector<Event.UserBanned>(collector, mapper)

internal class UserJoinedUiCollector(collector: FlowCollector<Event.UserJoined>, mapper: EventMapper) :
    TypedEventCollector<Event.UserJoined>(collector, mapper)

/**
 * Same binding as the classes above, here for Event.YourCommentHidden.
 */
internal class YourCommentHiddenUiCollector(collector: FlowCollector<Event.YourCommentHidden>, mapper: EventMapper) :
    TypedEventCollector<Event.YourCommentHidden>(collector, mapper)
