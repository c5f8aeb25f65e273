/*
 * Adapts an untyped upstream flow into a flow of Event.Error. Each collect wraps the downstream
 * collector and the EventMapper in a new ErrorCollector.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.mapper.EventMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorFlow(private val flow: Flow<Any?>, private val mapper: EventMapper)
    : Flow<Event.Error> {

    override suspend fun collect(collector: FlowCollector<Event.Error>) {
        flow.collect(ErrorCollector(collector, mapper))
    }
}
