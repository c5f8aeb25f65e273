/*
 * Presents an untyped upstream flow as a flow of Event.EarnedBadge. Each collect passes the
 * downstream collector and EventMapper to a fresh EarnedBadgeCollector.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.mapper.EventMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EarnedBadgeFlow(private val flow: Flow<Any?>, private val mapper: EventMapper) :
    Flow<Event.EarnedBadge> {

    override suspend fun collect(collector: FlowCollector<Event.EarnedBadge>) {
        flow.collect(EarnedBadgeCollector(collector, mapper))
    }
}
