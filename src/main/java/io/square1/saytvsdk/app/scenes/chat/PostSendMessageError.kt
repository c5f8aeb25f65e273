package io.square1.saytvsdk.app.scenes.chat

import io.square1.saytvsdk.app.model.SendMessageError

/**
 * Posts a generic send-message error for the given message to the error handler.
 */
internal class PostSendMessageError(
    private val handler: ChatViewModel.ErrorHandler,
    private val message: String
) : () -> Unit {
    /**
     * Runs as a plain callback. postValue makes it safe to call from a background thread, and
     * observers see the error on the main thread later.
     */
    override fun invoke() {
        handler.sendMessageError.postValue(
            SendMessageError(
                message,
                "An error has occurred"
            )
        )
    }
}
