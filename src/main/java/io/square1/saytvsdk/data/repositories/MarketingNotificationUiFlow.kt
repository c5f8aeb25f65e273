/*
 * Turns a flow of possibly null marketing notifications into a non-null flow; each collect sends
 * every source value, nulls included, with the mapper into a new MarketingNotificationUiCollector.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.mapper.EventMapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MarketingNotificationUiFlow(
    private val flow: Flow<Event.MarketingNotification?>,
    private val mapper: EventMapper
) : Flow<Event.MarketingNotification> {
    override suspend fun collect(collector: FlowCollector<Event.MarketingNotification>) {
        flow.collect(MarketingNotificationUiCollector(collector, mapper))
    }
}
