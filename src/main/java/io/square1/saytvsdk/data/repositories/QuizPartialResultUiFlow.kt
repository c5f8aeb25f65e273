/*
 * Adapts a flow of nullable partial quiz results into a non-null flow; every source value, null
 * included, reaches a QuizPartialResultUiCollector created anew for each collect.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.mapper.EventMapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class QuizPartialResultUiFlow(
    private val flow: Flow<Event.QuizPartialResult?>,
    private val mapper: EventMapper
) : Flow<Event.QuizPartialResult> {
    override suspend fun collect(collector: FlowCollector<Event.QuizPartialResult>) {
        flow.collect(QuizPartialResultUiCollector(collector, mapper))
    }
}
