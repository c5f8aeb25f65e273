package io.square1.saytvsdk.app.scenes.chat

import io.square1.saytvsdk.core.extension.DEFAULT
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector implementation that filters out String values equal to the default value.
 * Acts as a wrapper collector to filter data before emitting to the downstream collector.
 */
internal class StringFilterCollector(private val collector: FlowCollector<String>) :
    FlowCollector<String> {

    /**
     * Forwards the emitted String value to the downstream collector unless it equals the default.
     * Values equal to the default String value are silently ignored.
     */
    override suspend fun emit(value: String) {
        // Only values equal to String.DEFAULT are dropped; everything else, including any other
        // string, passes through in the original order.
        if (value != String.DEFAULT) collector.emit(value)
    }
}
