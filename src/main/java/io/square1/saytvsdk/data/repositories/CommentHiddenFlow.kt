/*
 * Exposes an untyped upstream flow as a flow of Event.CommentHidden. Every collect wraps the
 * downstream collector and the EventMapper in a new CommentHiddenCollector.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.mapper.EventMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CommentHiddenFlow(private val flow: Flow<Any?>, private val mapper: EventMapper) :
    Flow<Event.CommentHidden> {

    override suspend fun collect(collector: FlowCollector<Event.CommentHidden>) {
        flow.collect(CommentHiddenCollector(collector, mapper))
    }
}
