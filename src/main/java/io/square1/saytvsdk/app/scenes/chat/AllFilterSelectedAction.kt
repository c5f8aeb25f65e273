/*
 * Callable action that switches the chat view model to the all-comments filter.
 */
package io.square1.saytvsdk.app.scenes.chat

class AllFilterSelectedAction(private val view: SayTVChatView) : () -> Unit {
    override fun invoke() {
        view.viewModel.onAllFilterSelected()
    }
}
