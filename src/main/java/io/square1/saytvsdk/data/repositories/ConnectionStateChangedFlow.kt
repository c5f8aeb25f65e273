/*
 * Adapts an untyped upstream flow into a flow of Event.ConnectionStateChanged. Each collect
 * subscribes upstream through a new ConnectionStateChangedCollector built from the downstream
 * collector and EventMapper.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.mapper.EventMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectionStateChangedFlow(private val flow: Flow<Any?>, private val mapper: EventMapper) :
    Flow<Event.ConnectionStateChanged> {

    override suspend fun collect(collector: FlowCollector<Event.ConnectionStateChanged>) {
        flow.collect(ConnectionStateChangedCollector(collector, mapper))
    }
}
