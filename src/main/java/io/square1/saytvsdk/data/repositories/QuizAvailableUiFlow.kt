/*
 * Exposes a source of nullable quiz-available events as a non-null flow; every source value, null
 * or not, goes through a new QuizAvailableUiCollector built per collect.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.mapper.EventMapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class QuizAvailableUiFlow(
    private val flow: Flow<Event.QuizAvailable?>,
    private val mapper: EventMapper
) : Flow<Event.QuizAvailable> {
    override suspend fun collect(collector: FlowCollector<Event.QuizAvailable>) {
        flow.collect(QuizAvailableUiCollector(collector, mapper))
    }
}
