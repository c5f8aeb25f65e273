/*
 * Presents a nullable flow of user-joined events as a non-null flow; every source value, null
 * included, passes through a UserJoinedUiCollector created per collect.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.mapper.EventMapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserJoinedUiFlow(
    private val flow: Flow<Event.UserJoined?>,
    private val mapper: EventMapper
) : Flow<Event.UserJoined> {
    override suspend fun collect(collector: FlowCollector<Event.UserJoined>) {
        flow.collect(UserJoinedUiCollector(collector, mapper))
    }
}
