/*
 * Wraps a flow of active-user events so that each collection runs the source and passes every
 * value, with the mapper, through a fresh ActiveUsersUiCollector around the caller's collector.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.mapper.EventMapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ActiveUsersUiFlow(
    private val flow: Flow<Event.ActiveUsers>,
    private val mapper: EventMapper
) : Flow<Event.ActiveUsers> {
    override suspend fun collect(collector: FlowCollector<Event.ActiveUsers>) {
        flow.collect(ActiveUsersUiCollector(collector, mapper))
    }
}
