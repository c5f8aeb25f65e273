/*
 * Exposes a nullable flow of show-over events as a non-null flow; each collection feeds every
 * source value, with the mapper, into a new ShowOverUiCollector.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.mapper.EventMapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ShowOverUiFlow(
    private val flow: Flow<Event.ShowOver?>,
    private val mapper: EventMapper
) : Flow<Event.ShowOver> {
    override suspend fun collect(collector: FlowCollector<Event.ShowOver>) {
        flow.collect(ShowOverUiCollector(collector, mapper))
    }
}
