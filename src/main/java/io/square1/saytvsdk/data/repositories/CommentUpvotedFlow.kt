/*
 * Adapts an untyped upstream flow into a flow of Event.CommentUpvoted. Each collect subscribes
 * upstream through a new CommentUpvotedCollector built from the collector and EventMapper.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.mapper.EventMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CommentUpvotedFlow(private val flow: Flow<Any?>, private val mapper: EventMapper) :
    Flow<Event.CommentUpvoted> {

    override suspend fun collect(collector: FlowCollector<Event.CommentUpvoted>) {
        flow.collect(CommentUpvotedCollector(collector, mapper))
    }
}
