/*
 * Resolves the chat view's themes: a default read from the view's XML attributes, a current theme
 * wrapped with the view binding, and an overlay derived from the current one.
 */
package io.square1.saytvsdk.app.scenes.chat

import android.content.Context
import io.square1.saytvsdk.R
import io.square1.saytvsdk.app.scenes.SayTVThemedView
import io.square1.saytvsdk.core.extension.readTypedArray

class ChatThemeResolver(
    private val context: Context,
    private val view: SayTVChatView
) : SayTVThemedView.ThemeResolver<ChatTheme>() {
    /**
     * Must stay declared before currentTheme, whose initializer reads it; swapping the two would
     * make that initializer see null.
     */
    override val defaultTheme: ChatTheme = context.readTypedArray(view.attrs, R.styleable.SayTVChatView) {
        DefaultChatTheme(context, it)
    }
    override var currentTheme: ChatTheme = ObservableChatTheme(defaultTheme, view.binding)
        set(value) {
            // Every assigned theme is rewrapped with the binding, so reading currentTheme returns
            // the wrapper, not the instance that was assigned.
            field = ObservableChatTheme(value, view.binding)
        }
    /**
     * Built anew on every read, so it follows whatever currentTheme holds at that moment.
     */
    override val overlayTheme: ChatTheme
        get() = OverlayChatTheme(
            context,
            currentTheme,
            view.binding
        )
}
