package io.square1.saytvsdk.app.scenes.chatrules

import android.content.Context
import android.graphics.drawable.Drawable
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
     * These plain overrides replace the observable properties of the base class with their own
     * backing fields.
     */
    override var rulesTextColor = color(R.color.white, context)
    override var rulesButtonTextColor = color(R.color.white, context)
    override var rulesButtonColor = color(R.color.saytv_red, context)
    override var rulesBackgroundDrawable: Drawable? = drawable(R.drawable.quiz_has_been_send, context)
}
