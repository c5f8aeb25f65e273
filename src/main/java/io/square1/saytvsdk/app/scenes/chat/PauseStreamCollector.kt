/*
 * Flow collector that copies each emitted pause flag onto the checked state of the pause-stream
 * toggle.
 */
package io.square1.saytvsdk.app.scenes.chat

import kotlinx.coroutines.flow.FlowCollector

class PauseStreamCollector(private val view: SayTVChatView) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        updatePauseState(value)
    }

    private suspend fun updatePauseState(value: Boolean) {
        // Setting isChecked notifies the toggle's change listener, if one is attached.
        view.binding.pauseStream.isChecked = value
    }
}
