/*
 * Presents an untyped upstream flow as a flow of Event.NewQuiz. Each collect passes the downstream
 * collector and the EventMapper to a fresh NewQuizCollector.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.mapper.EventMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NewQuizFlow(private val flow: Flow<Any?>, private val mapper: EventMapper) :
    Flow<Event.NewQuiz> {

    override suspend fun collect(collector: FlowCollector<Event.NewQuiz>) {
        flow.collect(NewQuizCollector(collector, mapper))
    }
}
