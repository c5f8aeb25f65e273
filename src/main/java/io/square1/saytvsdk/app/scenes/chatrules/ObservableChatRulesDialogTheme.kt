/*
 * Wraps an existing chat rules theme and the dialog's view binding, so each property starts from
 * the wrapped theme's value. Each assignment then runs the callback passed to observable, which
 * applies the new value to the matching views.
 */
package io.square1.saytvsdk.app.scenes.chatrules

import io.square1.saytvsdk.core.extension.observable
import io.square1.saytvsdk.databinding.FragmentChatRulesDialogBinding

open class ObservableChatRulesDialogTheme(
    theme: ChatRulesDialogTheme,
    val binding: FragmentChatRulesDialogBinding
) : ChatRulesDialogTheme {

    /**
     * One color is applied to both headers and the rules body text, so they cannot be styled
     * separately.
     */
    override var rulesTextColor by observable(theme.rulesTextColor) {
        with(binding) {
            tvHeaderOneChatRules.setTextColor(it)
            tvHeaderTwoChatRules.setTextColor(it)
            tvContentChatRules.setTextColor(it)
        }
    }

    override var rulesButtonTextColor by observable(theme.rulesButtonTextColor) {
        binding.btnConsent.setTextColor(it)
    }
    override var rulesButtonColor by observable(theme.rulesButtonColor) { binding.btnConsent.setBackgroundColor(it) }
    override var rulesBackgroundDrawable by observable(theme.rulesBackgroundDrawable) { binding.background.background = it }
}
