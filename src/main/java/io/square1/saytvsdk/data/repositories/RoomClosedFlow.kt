/*
 * Adapts an untyped upstream flow into a flow of Event.RoomClosed. Each collect wraps the
 * downstream collector and the EventMapper in a new RoomClosedCollector.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.mapper.EventMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RoomClosedFlow(private val flow: Flow<Any?>, private val mapper: EventMapper) :
    Flow<Event.RoomClosed> {

    override suspend fun collect(collector: FlowCollector<Event.RoomClosed>) {
        flow.collect(RoomClosedCollector(collector, mapper))
    }
}
