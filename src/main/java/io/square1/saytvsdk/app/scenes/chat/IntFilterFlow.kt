package io.square1.saytvsdk.app.scenes.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom Flow decorator that filters out Int values equal to the default.
 */
internal class IntFilterFlow(private val flow: Flow<Int>) : Flow<Int> {

    /**
     * Collects values from the source Flow, dropping values equal to the default Int.
     * Delegates filtering logic to IntFilterCollector before forwarding to the original collector.
     */
    override suspend fun collect(collector: FlowCollector<Int>) {
        // A new IntFilterCollector is built on every collect call, so several collectors never
        // share filtering state.
        flow.collect(IntFilterCollector(collector))
    }
}
