package io.square1.saytvsdk.app.scenes.chatrules

import android.content.Context
import io.square1.saytvsdk.R
import io.square1.saytvsdk.core.extension.color
import io.square1.saytvsdk.core.extension.drawable
import io.square1.saytvsdk.databinding.FragmentChatRulesDialogBinding

/**
 * Uses fixed overlay colors and background whatever currentTheme holds.
 */
class OverlayChatRulesDialogTheme(
    context: Context,
    currentTheme: ChatRulesDialogTheme,
    binding: FragmentChatRulesDialogBinding
) : ObservableChatRulesDialogTheme(currentTheme, binding) {

    /**
     * Assigned through the observable properties of the base class, so the bound views take the
     * overlay look at once and on every later assignment.
     */
    init {
        rulesTextColor = color(R.color.white, context)
        rulesButtonTextColor = color(R.color.white, context)
        rulesButtonColor = color(R.color.saytv_red, context)
        rulesBackgroundDrawable = drawable(R.drawable.quiz_has_been_send, context)
    }
}
