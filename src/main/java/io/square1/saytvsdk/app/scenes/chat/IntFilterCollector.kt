package io.square1.saytvsdk.app.scenes.chat

import io.square1.saytvsdk.core.extension.DEFAULT
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector implementation that filters out Integer values equal to the default value.
 * Acts as a wrapper collector to filter data before emitting to the downstream collector.
 */
internal class IntFilterCollector(private val collector: FlowCollector<Int>) : FlowCollector<Int> {

    /**
     * Forwards the emitted Int value to the downstream collector unless it equals the default.
     * Values equal to the default Int value are silently ignored.
     */
    override suspend fun emit(value: Int) {
        // A value equal to Int.DEFAULT never reaches downstream, so an emission that coincides
        // with that sentinel cannot be told apart from "no value".
        if (value != Int.DEFAULT) collector.emit(value)
    }
}
