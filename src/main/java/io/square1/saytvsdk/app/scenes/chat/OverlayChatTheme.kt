/*
 * Sets the overlay look for the chat: the chat and mentions areas get no background drawable, and
 * the message input uses the edit_text_chat_75_transparent drawable. Everything else comes from
 * ObservableChatTheme, which is built from the current theme and binding.
 */
package io.square1.saytvsdk.app.scenes.chat

import android.content.Context
import android.graphics.drawable.Drawable
import io.square1.saytvsdk.R
import io.square1.saytvsdk.core.extension.drawable
import io.square1.saytvsdk.databinding.SaytvChatCommentsViewBinding

/**
 * ChatTheme usually used in overlay mode.
 */
internal class OverlayChatTheme(context: Context,
                                currentTheme: ChatTheme,
                                binding: SaytvChatCommentsViewBinding) : ObservableChatTheme(currentTheme, binding) {

    override var chatBackground: Drawable? = null
    override var mentionsBackground: Drawable? = null
    override var messageInputBackground: Drawable? = drawable(R.drawable.edit_text_chat_75_transparent, context)
}
