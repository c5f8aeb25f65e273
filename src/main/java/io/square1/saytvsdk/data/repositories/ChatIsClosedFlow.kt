/*
 * Turns an untyped upstream flow into a flow of Event.ChatIsClosed. Each collection hands the
 * downstream collector and the EventMapper to a new ChatIsClosedCollector.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.mapper.EventMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChatIsClosedFlow(private val flow: Flow<Any?>, private val mapper: EventMapper) :
    Flow<Event.ChatIsClosed> {

    override suspend fun collect(collector: FlowCollector<Event.ChatIsClosed>) {
        flow.collect(ChatIsClosedCollector(collector, mapper))
    }
}
