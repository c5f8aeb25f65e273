/*
 * Callable action that switches the chat view model to the top-comments filter.
 */
package io.square1.saytvsdk.app.scenes.chat

class TopFilterSelectedAction(private val view: SayTVChatView) : () -> Unit {
    override fun invoke() {
        view.viewModel.onTopFilterSelected()
    }
}
