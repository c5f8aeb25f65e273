/*
 * Turns an untyped upstream flow into a flow of Event.ReactionReceived. Every collect subscribes
 * upstream through a new ReactionReceivedCollector holding the collector and the EventMapper.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.mapper.EventMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReactionReceivedFlow(private val flow: Flow<Any?>, private val mapper: EventMapper) :
    Flow<Event.ReactionReceived> {

    override suspend fun collect(collector: FlowCollector<Event.ReactionReceived>) {
        flow.collect(ReactionReceivedCollector(collector, mapper))
    }
}
