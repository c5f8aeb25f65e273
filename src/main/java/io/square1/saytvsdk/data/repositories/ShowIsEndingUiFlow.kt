/*
 * Wraps a nullable flow of show-is-ending events as a non-null flow; each collect passes every
 * source value, along with the mapper, to a fresh ShowIsEndingUiCollector.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.mapper.EventMapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ShowIsEndingUiFlow(
    private val flow: Flow<Event.ShowIsEnding?>,
    private val mapper: EventMapper
) : Flow<Event.ShowIsEnding> {
    override suspend fun collect(collector: FlowCollector<Event.ShowIsEnding>) {
        flow.collect(ShowIsEndingUiCollector(collector, mapper))
    }
}
