/*
 * Callable action that switches the chat view model to the my-activity filter.
 */
package io.square1.saytvsdk.app.scenes.chat

class MyActivityFilterSelectedAction(private val view: SayTVChatView) : () -> Unit {
    override fun invoke() {
        view.viewModel.onMyActivityFilterSelected()
    }
}
