/*
 * Presents an untyped upstream flow as a flow of Event.CommentReported. Each collect wraps the
 * downstream collector and the EventMapper in a fresh CommentReportedCollector.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.mapper.EventMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CommentReportedFlow(private val flow: Flow<Any?>, private val mapper: EventMapper) :
    Flow<Event.CommentReported> {

    override suspend fun collect(collector: FlowCollector<Event.CommentReported>) {
        flow.collect(CommentReportedCollector(collector, mapper))
    }
}
