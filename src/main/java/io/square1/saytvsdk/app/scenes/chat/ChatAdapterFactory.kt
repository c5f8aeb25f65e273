/*
 * Singleton factory that creates a new ChatAdapter on each call.
 */
package io.square1.saytvsdk.app.scenes.chat

object ChatAdapterFactory : () -> ChatAdapter {
    override fun invoke() = ChatAdapter()
}
