package io.square1.saytvsdk.app.scenes.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom Flow decorator that filters out String values equal to the default.
 */
internal class StringFilterFlow(private val flow: Flow<String>) : Flow<String> {

    /**
     * Collects values from the source Flow, dropping values equal to the default String.
     * Delegates filtering logic to StringFilterCollector before forwarding to the original collector.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        // Wrapping the downstream collector keeps this flow cold: each collect call starts a fresh
        // upstream collection with its own filtering wrapper.
        flow.collect(StringFilterCollector(collector))
    }
}
