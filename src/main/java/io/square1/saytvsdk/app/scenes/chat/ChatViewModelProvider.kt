/*
 * Supplies the chat view model on demand. Each call resolves it through Koin from the view's
 * component callbacks, qualified by the chat view's id, with the store owner the owner lambda
 * returns.
 */
package io.square1.saytvsdk.app.scenes.chat

import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import io.square1.saytvsdk.core.extension.getComponentCallbacks
import io.square1.saytvsdk.di.ExternalIdQualifier
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

private class ChatViewModelProvider(
    private val view: View,
    private val owner: () -> ViewModelStoreOwner,
    private val parameters: (() -> ParametersHolder?)? = null,
    private val chatView: SayTVChatView
) : () -> ChatViewModel {
    override operator fun invoke(): ChatViewModel {
        val callbacks = view.getComponentCallbacks()
        // The view model is keyed by the chat id of the owning view.
        val qualifier = ExternalIdQualifier(chatView.chatId)

        // A parameters lambda that yields null is replaced by an empty holder; with no lambda at
        // all, null is passed on.
        return callbacks.getViewModel(qualifier, ChatViewModel::class, { ViewModelOwner.from(owner()) },
            parameters?.let { p -> { p() ?: emptyParametersHolder() } })
    }
}
