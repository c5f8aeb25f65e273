/*
 * Presents an untyped upstream flow as a flow of Event.ShowIsStarting. Each collect subscribes
 * upstream through a fresh ShowIsStartingCollector built from the collector and the EventMapper.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.mapper.EventMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ShowIsStartingFlow(private val flow: Flow<Any?>, private val mapper: EventMapper) :
    Flow<Event.ShowIsStarting> {

    override suspend fun collect(collector: FlowCollector<Event.ShowIsStarting>) {
        flow.collect(ShowIsStartingCollector(collector, mapper))
    }
}
