/*
 * Presents a nullable flow of final quiz results as a non-null flow; each collect wraps the
 * caller's collector and the mapper in a fresh QuizFinalResultUiCollector.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.mapper.EventMapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class QuizFinalResultUiFlow(
    private val flow: Flow<Event.QuizFinalResult?>,
    private val mapper: EventMapper
) : Flow<Event.QuizFinalResult> {
    override suspend fun collect(collector: FlowCollector<Event.QuizFinalResult>) {
        flow.collect(QuizFinalResultUiCollector(collector, mapper))
    }
}
