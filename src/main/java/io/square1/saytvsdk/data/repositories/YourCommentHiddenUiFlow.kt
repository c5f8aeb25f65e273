/*
 * Wraps a flow of events about the user's hidden comments; each collect runs the source and feeds
 * every value, together with the mapper, to a new YourCommentHiddenUiCollector.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.mapper.EventMapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class YourCommentHiddenUiFlow(
    private val flow: Flow<Event.YourCommentHidden>,
    private val mapper: EventMapper
) : Flow<Event.YourCommentHidden> {
    override suspend fun collect(collector: FlowCollector<Event.YourCommentHidden>) {
        flow.collect(YourCommentHiddenUiCollector(collector, mapper))
    }
}
