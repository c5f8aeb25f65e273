/*
 * Forwards every value of the view model's externalIdState into the given collector, suspending
 * while that flow runs.
 */
package io.square1.saytvsdk.app.scenes.chat

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun ChatViewModel.collectExternalIdState(
    flowCollector: FlowCollector<Any?>,
    it: Boolean
) {
    flowCollector.emitAll(
        externalIdState
    )
}
