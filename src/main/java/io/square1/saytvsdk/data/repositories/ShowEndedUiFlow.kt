/*
 * Turns a nullable flow of show-ended events into a non-null flow; each collect routes every
 * source value, nulls included, with the mapper through a new ShowEndedUiCollector.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.mapper.EventMapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ShowEndedUiFlow(
    private val flow: Flow<Event.ShowEnded?>,
    private val mapper: EventMapper
) : Flow<Event.ShowEnded> {
    override suspend fun collect(collector: FlowCollector<Event.ShowEnded>) {
        flow.collect(ShowEndedUiCollector(collector, mapper))
    }
}
