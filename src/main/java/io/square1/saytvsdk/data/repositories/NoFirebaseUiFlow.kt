/*
 * Wraps a flow of NoFirebase events; each collect starts the source anew and hands every value,
 * along with the mapper, to a fresh NoFirebaseUiCollector wrapping the caller's collector.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.mapper.EventMapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NoFirebaseUiFlow(
    private val flow: Flow<Event.NoFirebase>,
    private val mapper: EventMapper
) : Flow<Event.NoFirebase> {
    override suspend fun collect(collector: FlowCollector<Event.NoFirebase>) {
        flow.collect(NoFirebaseUiCollector(collector, mapper))
    }
}
