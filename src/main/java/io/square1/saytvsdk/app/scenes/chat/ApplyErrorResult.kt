/*
 * Turns a failed chat request into view-model state. Server errors start a reload of the chat
 * comments and reset initialization and loading. They then set the auth, show-started, open or ban
 * state by matching the error code and the exact message text. Any other error marks the user
 * authenticated and posts the default value as the entered-chat count.
 */
package io.square1.saytvsdk.app.scenes.chat

import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.core.extension.launch

/**
 * Updates the chat state of the ViewModel according to the error result.
 * Server errors also reload the comments and map known error codes and messages to states.
 */
internal class ApplyErrorResult(
    private val result: Result.Error<*>,
    private val viewModel: ChatViewModel,
    private val randomEpisodeId: Int
) : () -> Unit {
    override fun invoke() {
        if (result is Result.Error.Server) {
            viewModel.launch {
                LoadChatComments(viewModel, randomEpisodeId).run()
            }
            viewModel.initState.value = ChatViewModel.InitState.NOT_INITIALIZED
            viewModel.loadingState.postValue(false)
            // Messages are compared as exact strings, so a 401 with any other text leaves auth
            // state unchanged; e.g. a 401 with "Chat is closed" yields AUTHENTICATED and CLOSED.
            if (result.errorData?.code == 401) {
                if (result.errorData?.error == "Chat has not started yet") {
                    viewModel.authState.value = ChatViewModel.AuthState.AUTHENTICATED
                    viewModel.showStartedState.value = ChatViewModel.ShowStartedState.NOT_STARTED
                }
                if (result.errorData?.error == "Unauthenticated.") {
                    viewModel.authState.value = ChatViewModel.AuthState.NOT_AUTHENTICATED
                }
                if (result.errorData?.error == "Chat is closed") {
                    viewModel.authState.value = ChatViewModel.AuthState.AUTHENTICATED
                    viewModel.chatOpenState.value = ChatViewModel.ChatOpenState.CLOSED
                }
            }

            // A 403 counts as a ban whatever the message text is.
            if (result.errorData?.code == 403) {
                viewModel.authState.value = ChatViewModel.AuthState.AUTHENTICATED
                viewModel.banState.value = ChatViewModel.BanState.BANNED
            }

            // A 404 changes state only with the exact "Chat is closed" message, matching the 401
            // branch for that text.
            if (result.errorData?.code == 404) {
                if (result.errorData?.error == "Chat is closed") {
                    viewModel.authState.value = ChatViewModel.AuthState.AUTHENTICATED
                    viewModel.chatOpenState.value = ChatViewModel.ChatOpenState.CLOSED
                }
            }
        } else {
            // Errors that are not server errors skip the comment reload and set authenticated
            // without checking any code.
            viewModel.authState.value = ChatViewModel.AuthState.AUTHENTICATED
            viewModel.initState.value = ChatViewModel.InitState.NOT_INITIALIZED
            viewModel.loadingState.postValue(false)
            viewModel.hasEnteredChatMutable.postValue(Int.DEFAULT)
        }
    }
}
