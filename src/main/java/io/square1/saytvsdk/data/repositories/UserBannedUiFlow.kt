/*
 * Wraps a flow of user-banned events; each collect runs the source and hands every value, with the
 * mapper, to a fresh UserBannedUiCollector around the caller's collector.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.mapper.EventMapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserBannedUiFlow(
    private val flow: Flow<Event.UserBanned>,
    private val mapper: EventMapper
) : Flow<Event.UserBanned> {
    override suspend fun collect(collector: FlowCollector<Event.UserBanned>) {
        flow.collect(UserBannedUiCollector(collector, mapper))
    }
}
